/*
 * Adds nothing to HolderBase; it only passes its Graph to the superclass constructor.
 */
package defpackage;

public final class WrappedHolder extends HolderBase {
    public WrappedHolder(Graph graph) {
        super(graph);
    }
}
