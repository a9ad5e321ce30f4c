// Stand-in for androidx.work.WorkerParameters: only the members this app calls.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * What a worker is made with: its id (adcel), input (smaato), factory (subs) and background
 * executor (ad).
 */
public final class WorkerParameters {
    public final UUID adcel;
    public final Data smaato;
    public final WorkerFactory subs;
    public final Executor ad;

    public WorkerParameters(UUID adcel, Data smaato, WorkerFactory subs, Executor ad) {
        this.adcel = adcel;
        this.smaato = smaato;
        this.subs = subs;
        this.ad = ad;
    }
}
