/*
 * Returns a new Job for the "update_check" tag when at least one listener is registered, and null
 * otherwise. The listeners are only counted and never consulted. An empty list logs a warning.
 */
package defpackage;

import java.util.concurrent.CopyOnWriteArrayList;

public final class JobCreatorRegistry {
    public static final JobLogger logger = new JobLogger("JobCreatorHolder", true);

    /**
     * Copy-on-write lets getJobCreator iterate while other threads add listeners.
     */
    public final CopyOnWriteArrayList<JobListener> listeners = new CopyOnWriteArrayList<>();

    public final Job getJobCreator(String tag) {
        boolean atLeastOneJobCreatorAdded = false;
        Job ret_create = null;

        for (JobListener c : this.listeners) {
            // Only the "update_check" tag yields a job.
            if (!tag.equals("update_check")) {
                ret_create = null;
            } else {
                ret_create = new Job();
            }
            atLeastOneJobCreatorAdded = true;

            if (ret_create != null) {
                break;
            }
        }

        if (!atLeastOneJobCreatorAdded) {
            logger.warn("no JobCreator added");
        }

        return ret_create;
    }
}
