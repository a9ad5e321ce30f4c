package defpackage;

/**
 * Extra insets a fragment host hands on to its fragments.
 */
public interface InsetExtension {
}
