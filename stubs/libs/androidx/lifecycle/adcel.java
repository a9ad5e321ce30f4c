// Stand-in for androidx.lifecycle.LifecycleRegistry as the fragments hold it: only the members this app calls.
package androidx.lifecycle;

import defpackage.LifecycleEvent;
import defpackage.LifecycleProvider;

public class adcel extends LifecycleRegistry {
    public adcel(LifecycleProvider owner) {
        super(owner);
    }

    public final void Signature(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }
}
