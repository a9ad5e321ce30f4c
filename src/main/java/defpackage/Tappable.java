package defpackage;

/**
 * A view that re-applies the current theme's colours to itself.
 */
public interface Tappable {
    void applyTheme();
}
