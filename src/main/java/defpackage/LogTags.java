package defpackage;

/**
 * Log tags: the constraint tracking worker's, and DEFAULT for dispatched tasks.
 */
public final class LogTags {
    public static final String TAG = Logger2.truncateTag("ConstraintTrkngWrkr");
    public static final String DEFAULT = "TaskDispatcher";
}
