package defpackage;

/**
 * A platform locale list behind a plain interface.
 */
public interface WrappedLocale {
    Object getLocaleList();
}
