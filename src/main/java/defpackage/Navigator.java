package defpackage;

/**
 * A tab shell whose state a new shell can take over (TabNavigator.copyFrom).
 */
public interface Navigator {
}
