/*
 * Drains queued work for a WorkIntentService on a background thread. Each pass takes the next item
 * from the job engine's JobParameters when an engine exists, otherwise from the service's
 * pendingWork list, runs handleWork on its intent and then completes it. Both finishing paths
 * report back through onProcessorFinished.
 */
package defpackage;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

public final class CommandProcessor extends AsyncTask<Void, Void, Void> {
    public final WorkIntentService service;
    
    public CommandProcessor(final WorkIntentService service) {
        this.service = service;
    }
    
    // Handles queued work items until none is left
    @Override
    public final Void doInBackground(final Void... params) {
        while (true) {
            final WorkJobEngine jobEngine = this.service.jobEngine;
            GenericWorkItem work;
            if (jobEngine != null) {
                JobWorkItem dequeueWork;
                synchronized (jobEngine.lock) {
                    final JobParameters jobParams = jobEngine.params;
                    // Read under the engine's lock; null parameters mean no work, which ends the
                    // loop.
                    dequeueWork = jobParams == null ? null : jobParams.dequeueWork();
                }
                if (dequeueWork != null) {
                    // The service's class loader lets the intent's extras be unmarshalled into its
                    // own classes.
                    dequeueWork.getIntent().setExtrasClassLoader(jobEngine.service.getClassLoader());
                    work = new WorkItemWrapper(jobEngine, dequeueWork);
                }
                else {
                    work = null;
                }
            }
            else {
                synchronized (this.service.pendingWork) {
                    if (this.service.pendingWork.size() > 0) {
                        work = (GenericWorkItem) this.service.pendingWork.remove(0);
                    }
                    else {
                        work = null;
                    }
                }
            }
            if (work == null) {
                return null;
            }
            this.service.handleWork(work.getIntent());
            // Completed only after handleWork returns, so an item is not acknowledged before it is
            // handled.
            work.complete();
        }
    }
    
    @Override
    public final void onCancelled(final Void result) {
        this.service.onProcessorFinished();
    }
    
    @Override
    public final void onPostExecute(final Void result) {
        this.service.onProcessorFinished();
    }
}
