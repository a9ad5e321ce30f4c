package defpackage;

/**
 * Stamps a batch of views with the time and clears the stamp again (TaskRunnable2 kind 1).
 */
public final class ViewTagger {
}
