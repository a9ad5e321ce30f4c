package defpackage;

/**
 * The context, resources, handler and listener a ViewBinder binds with.
 */
public final class ContextRef {
    public Object context, resources, handler, listener;
}
