package defpackage;

/**
 * Something a touch activates while it is active.
 */
public interface AdsController {
    boolean isActive();

    void activate();
}
