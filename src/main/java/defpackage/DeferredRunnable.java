/*
 * Runnable that packs one of several deferred jobs into three untyped slots and a kind code, and
 * on run casts the slots to the types that kind expects. Kind 0 loads font metadata on a given
 * executor. Kind 1 checks that its database, SQL and argument list are non-null. Kind 2 finishes a
 * work item once its future completes and notifies listeners. Any other kind hands two section
 * lists to a screen. The slot order passed to the constructor must match the casts for the chosen
 * kind, or run throws ClassCastException.
 */
package defpackage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredRunnable implements Runnable {

    /**
     * Picks the branch in run; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The kind comes last here but is stored first; the three slots keep their argument order.
     */
    public DeferredRunnable(Object first, Object second, Object third, int kind) {

        this.kind = kind;

        this.first = first;

        this.second = second;

        this.third = third;

    }

    @Override

    public final void run() {

        kind: {

            switch (kind) {

                case 0: {

                    ((FontLoaderSource) first).getClass();

                    final FontLoaderSource loader = (FontLoaderSource) first;

                    final LoaderCallback initCallback = (LoaderCallback) second;

                    final ThreadPoolExecutor finalExecutor = (ThreadPoolExecutor) third;

                    try {


                        // A null result is turned into an exception so the catch below reports it
                        // through the same failure path as any other error.
                        final BaseComponent fontProvider = LoaderCallback.createConfig(loader.context);
                        if (fontProvider == null)
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");


                        final FontMetadataLoader loaderSync = (FontMetadataLoader) fontProvider.metadataLoader;
                        synchronized (loaderSync.lock) {
                            // The executor is stored under the loader's lock before load is called
                            // on the next line.
                            loaderSync.executor = finalExecutor;
                        }

                        // The callback is wrapped together with the executor, so the load result
                        // reaches the initial callback through that wrapper.
                        fontProvider.metadataLoader.load(new LoadCallbackWrapper(initCallback, finalExecutor));

                    } catch (final Throwable t) {

                        // On any failure, including a missing provider, the callback hears about
                        // it and the executor is shut down so it accepts no further tasks.
                        initCallback.onFailed(t);

                        finalExecutor.shutdown();

                    }

                    break kind;

                }

                case 1: {

                    QueryLoggingDatabase database = (QueryLoggingDatabase) first;

                    String sql = (String) second;

                    List arguments = (List) third;

                    Preconditions.checkNotNullParameter(database, "this$0");

                    Preconditions.checkNotNullParameter(sql, "$sql");

                    Preconditions.checkNotNullParameter(arguments, "$inputArguments");

                    throw null;

                }

                case 2: {

                    boolean reschedule;

                    WorkProcessor worker = (WorkProcessor) first;

                    Future<Boolean> future = (Request) second;

                    WorkerRunner wrapper = (WorkerRunner) third;

                    String tag = WorkProcessor.TAG;

                    worker.getClass();

                    try {

                        // Blocks until the work's future completes; an interruption or execution
                        // failure sets reschedule to true.
                        reschedule = future.get();

                    } catch (InterruptedException | ExecutionException e) {

                        reschedule = true;

                    }

                    synchronized (worker.lock) {

                        WorkKey workItem = Preconditions.workKeyOf(wrapper.workSpec);
                        String workSpecId = workItem.workSpecId;

                        // The entry is removed only if it still maps to this wrapper, so a
                        // different runner registered under the same id stays in place.
                        if (worker.getWorkerRunner(workSpecId) == wrapper) {

                            worker.removeWorker(workSpecId);

                        }

                        Logger2.get().debug(WorkProcessor.TAG,
                                WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);


                        // Notify listeners that `workSpecId` has finished execution.
                        Iterator<ExecutionListener> iterator = worker.listeners.iterator();

                        // Each listener is told of the item and the reschedule flag while
                        // worker.lock is still held.
                        while (iterator.hasNext()) {
                            iterator.next().onExecuted(workItem, reschedule);
                        }

                    }

                    break kind;

                }

                default: {

                    SectionResultHandler sectionList = (SectionResultHandler) this.first;

                    List firstSections = (List) this.second;

                    List secondSections = (List) this.third;

                    SectionScreen sectionPagerAdapter = (SectionScreen) sectionList.screen;

                    // Both lists are stored before updateSections runs, so the update works from
                    // the new lists; the refresh indicator is turned off afterwards.
                    sectionPagerAdapter.expanded = true;

                    sectionPagerAdapter.firstSections = firstSections;

                    sectionPagerAdapter.secondSections = secondSections;

                    sectionPagerAdapter.updateSections();

                    ((SectionScreen) sectionList.screen).refreshLayout.setRefreshing(false);

                    break kind;

                }

            }

        }

    }

}
