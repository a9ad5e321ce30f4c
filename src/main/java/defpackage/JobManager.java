/*
 * Tracks background jobs from start to finish. execute fills a fresh Job with a context and
 * params, records it in runningJobs under its request's job id, and submits a JobRunnable to a
 * shared executor. cacheFinishedJob later moves the job into a weakly referenced LRU cache and
 * keeps its finish state. findJobsByTag reads both stores. All three methods synchronize on this
 * instance, so their reads and writes of the stores do not interleave.
 */
package defpackage;

import android.content.Context;
import android.util.LruCache;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class JobManager {
   
   /**
    * Three minutes, which is 180000 milliseconds.
    */
   public static final long finishedJobTimeout = TimeUnit.MINUTES.toMillis(3L);
   
   public static final JobLogger logger = new JobLogger("JobExecutor", true);
   
   public final SparseArray finishStates;
   
   public final LruCache finishedJobs;
   
   public final SparseArray runningJobs;
   
   public final HashSet pendingRequests;
   
   public JobManager() {
      this.runningJobs = new SparseArray();
      // With the default per-entry size of 1, the cache holds at most 20 finished jobs and evicts
      // the least recently used one.
      this.finishedJobs = new LruCache(20);
      this.finishStates = new SparseArray();
      this.pendingRequests = new HashSet();
   }
   
   /**
    * Must run after a job finishes. It moves the job from runningJobs to finishedJobs.
    */
   public final synchronized void cacheFinishedJob(Job jobHolder) {
      int jobId = jobHolder.params.request.config.jobId;
      runningJobs.remove(jobId);
      LruCache cache = finishedJobs;
      // Iterating a copy of the snapshot lets entries be removed from the live cache without
      // disturbing the loop.
      HashMap map = new HashMap(cache.snapshot());
      // Drop cache entries whose job has already been garbage collected
      for(Integer integer: (Set<Integer>) map.keySet()) {
         if(map.get(integer) != null && ((WeakReference) map.get(integer)).get() != null) {
            continue;
         }
         cache.remove(integer);
      }
      // The finish state is stored strongly, so it remains readable after the weak reference to
      // the job is cleared.
      finishStates.put(jobId, jobHolder.finishState);
      finishedJobs.put(jobId, new WeakReference(jobHolder));
   }
   
   public final synchronized Future execute(Context context, JobRequest jobRequest, Job job) {
      // The request is dropped from the pending set even when no job was created for it.
      pendingRequests.remove(jobRequest);
      if(job == null) {
         logger.warn("JobCreator returned null for tag %s", jobRequest.config.tag);
         return null;
      }
      // Each Job instance may run only once, so a creator that returns a reused instance fails
      // here.
      if(job.hasRun()) {
         throw new IllegalStateException(String.format(Locale.ENGLISH, "Job for tag %s was already run, a creator should always create a new Job instance", jobRequest.config.tag));
      }
      job.contextRef = new WeakReference(context);
      job.appContext = context.getApplicationContext();
      job.params = new JobParams(jobRequest);
      logger.debug("Executing %s, context %s", jobRequest, context.getClass().getSimpleName());
      // The job is registered before it is submitted, so findJobsByTag can return it while it is
      // queued or running.
      runningJobs.put(jobRequest.config.jobId, job);
      return JobExecutors.executor.submit(new JobRunnable(this, job));
   }
   
   /**
    * A null tag matches every job. Running and cached jobs are merged, and the set removes
    * duplicates.
    */
   public final synchronized HashSet findJobsByTag(String tag) {
      HashSet set;
      set = new HashSet();
      for(int i = 0; i < runningJobs.size(); ++i) {
         Job holder = (Job) runningJobs.valueAt(i);
         if(tag == null || tag.equals(holder.params.request.config.tag)) {
            set.add(holder);
         }
      }
      for(WeakReference reference: (Collection<WeakReference>) finishedJobs.snapshot().values()) {
         Job holder = (Job) reference.get();
         if(holder == null || tag != null && !tag.equals(holder.params.request.config.tag)) {
            continue;
         }
         set.add(holder);
      }
      return set;
   }
}
