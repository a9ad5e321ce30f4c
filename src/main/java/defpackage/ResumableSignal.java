/*
 * SignalException subtype holding an int flag that starts at 0 and is changed atomically through
 * the static updater.
 */
package defpackage;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumableSignal extends SignalException {
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
    private volatile int _resumed;

    public ResumableSignal(ValueHolder2 valueHolder2, Throwable throwable, boolean bl) {
        super(throwable, bl);
        this._resumed = 0;
    }

    static {
        // The updater binds to the field by name and needs it to be a volatile int, so renaming
        // _resumed breaks class initialisation.
        RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumableSignal.class, "_resumed");
    }
}
