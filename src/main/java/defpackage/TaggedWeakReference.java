/*
 * A WeakReference to an Exchange that also holds tag strongly, so the tag stays reachable after
 * the referent is collected.
 */
package defpackage;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(Exchange exchange, Object obj) {
        super(exchange);
        Preconditions.checkNotNull(exchange, "referent");
        this.tag = obj;
    }
}
