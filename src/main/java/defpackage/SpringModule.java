package defpackage;

/**
 * Holds the factory that makes the tab and fragment slide animations.
 */
public final class SpringModule {
    public final SpringFactory springFactory = new SpringFactory();
}
