/*
 * Stores the context, resolver and start id, and builds a Tracker from the registrar's owner's
 * registry. The log tag is created once, statically.
 */
package defpackage;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final String TAG = Logger2.createTag("ConstraintsCmdHandler");
    public final Context context;
    public final DnsResolver resolver;
    public final int startId;
    public final Tracker tracker;

    public ConstraintsCommandHandler(Context context, DnsResolver resolver, int startId, Dispatcher registrar) {
        this.context = context;
        this.resolver = resolver;
        this.startId = startId;
        StorageRegistry schedulers = registrar.owner.registry;
        this.tracker = new Tracker(schedulers);
    }

}
