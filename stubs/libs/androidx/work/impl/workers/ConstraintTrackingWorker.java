// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: only the members this app calls.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import defpackage.DelegateWorker;
import defpackage.ResultHolder2;

/**
 * A worker that runs only while its constraints hold; its result goes to future.
 */
public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final ResultHolder2 future = new ResultHolder2();
    // Its context (purchase), parameters (vip, ads) and the worker it runs (remoteconfig).
    public final Context purchase;
    public final WorkerParameters vip;
    public final WorkerParameters ads;
    public DelegateWorker remoteconfig;

    public ConstraintTrackingWorker(Context purchase, WorkerParameters vip) {
        this.purchase = purchase;
        this.vip = vip;
        this.ads = vip;
    }
}
