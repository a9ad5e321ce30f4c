/*
 * Holds the log tag built from "ConstraintTracker" by Logger2.truncateTag, checked non-null once
 * when the class loads.
 */
package defpackage;

public abstract class TrackerTags {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger2.truncateTag("ConstraintTracker");
        Preconditions.checkNotNull(tagWithPrefix, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = tagWithPrefix;
    }
}
