package defpackage;

/**
 * Owner of a navigation layout (the tablet panes).
 */
public interface NavigationHost {
}
