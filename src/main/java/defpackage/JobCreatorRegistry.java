package defpackage;

import java.util.concurrent.CopyOnWriteArrayList;

import ru.quavorio.flexota.FlexApp;

public final class JobCreatorRegistry {
    public static final TaggedLogger logger = new TaggedLogger("JobCreatorHolder", true);

    public final CopyOnWriteArrayList<JobCreator> jobCreators = new CopyOnWriteArrayList<>();

    /**
     * Returns a new Job only for "update_check" when at least one creator is registered, else
     * null. The creators themselves are never consulted; an empty list logs a warning instead.
     */
    public final Job getJobCreator(String tag) {
        boolean atLeastOneJobCreatorAdded = false;
        Job ret_create = null;

        for (JobCreator c : this.jobCreators) {
            FlexAppCompanion companion = FlexApp.companion;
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
