// Stand-in for androidx.work.WorkerFactory: only the members this app calls.
package androidx.work;

import android.content.Context;

import defpackage.DelegateWorker;

/**
 * Makes workers by class name through their (Context, WorkerParameters) constructor.
 */
public class WorkerFactory {

    // Null when the class can't be made into a DelegateWorker.
    public DelegateWorker createWorker(Context context, String className, WorkerParameters params) {
        try {
            return (DelegateWorker) Class.forName(className).getConstructor(Context.class, WorkerParameters.class).newInstance(context, params);
        } catch (Exception e) {
            return null;
        }
    }
}
