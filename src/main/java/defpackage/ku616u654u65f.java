package defpackage;

/**
 * A progress value that a ProgressController animates.
 */
public final class ku616u654u65f extends SpringValueHolder {
}
