/*
 * Extends the throwable listener with a handle method that returns a boolean for an error.
 */
package defpackage;

public interface ContinuationHandler extends ThrowableListener {
   boolean handle(Throwable error);
}
