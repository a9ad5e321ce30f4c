package defpackage;

/**
 * Marks that the image library has been started.
 */
public final class FrescoInitializer {
    public static boolean initialized;
}
