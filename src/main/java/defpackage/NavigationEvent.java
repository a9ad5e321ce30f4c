package defpackage;

/**
 * Posted on the event bus when the catalogue has to scroll to the top and reload.
 */
public final class NavigationEvent {
}
