package defpackage;

/**
 * The full extension registry that ClassRefs looks for; it holds no extensions.
 */
public final class ExternalTarget extends ExtensionRegistry2 {
    public static final ExternalTarget INSTANCE = new ExternalTarget();

    public static ExternalTarget getEmptyRegistry() {
        return INSTANCE;
    }
}
