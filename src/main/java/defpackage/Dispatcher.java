package defpackage;

/**
 * Hands its names to listeners (TaskRunnable2 kind 8).
 */
public final class Dispatcher {
    public Object names;
}
