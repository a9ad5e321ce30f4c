// Stand-in for androidx.lifecycle.MutableLiveData: only the members this app calls.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import defpackage.Binder;
import defpackage.LifecycleProvider;
import defpackage.LifecycleState;

public class smaato {
    public Object value;
    public boolean hasValue;
    public final LinkedHashMap<Binder, LifecycleRegistry> observers = new LinkedHashMap<>();

    // The observer hears the current value at once if its owner is started; it is dropped when
    // the owner is destroyed.
    public final void observe(LifecycleProvider owner, Binder observer) {
        LifecycleRegistry registry = owner.getLifecycle();
        if (registry.state == LifecycleState.DESTROYED) return;
        observers.put(observer, registry);
        if (!registry.observed.contains(this)) registry.observed.add(this);
        if (hasValue && registry.isActive()) observer.bind(value);
    }

    public final void setValue(Object value) {
        this.value = value;
        hasValue = true;
        for (Map.Entry<Binder, LifecycleRegistry> entry : new LinkedHashMap<>(observers).entrySet()) {
            if (entry.getValue().isActive()) entry.getKey().bind(value);
        }
    }

    public final void mopub(Object value) {
        setValue(value);
    }

    // Sets the value on the main thread; callable from any thread.
    public final void startapp(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    final void dispatch(LifecycleRegistry registry) {
        if (registry.state == LifecycleState.DESTROYED) {
            observers.values().removeIf(r -> r == registry);
        } else if (registry.isActive() && hasValue) {
            for (Map.Entry<Binder, LifecycleRegistry> entry : new LinkedHashMap<>(observers).entrySet()) {
                if (entry.getValue() == registry) entry.getKey().bind(value);
            }
        }
    }
}
