package defpackage;

/**
 * The callback a menu popup reports to.
 */
public class AnimatorHolder {
}
