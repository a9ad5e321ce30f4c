package defpackage;

/**
 * The app's job creator; JobCreatorRegistry makes its only job, update_check.
 */
public final class JobListener {
}
