/*
 * Declares a final Dispatchable implementation that adds no fields or methods.
 */
package defpackage;

public final class NoOpSink implements Dispatchable {
}
