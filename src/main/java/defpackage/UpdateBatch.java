/*
 * Queues a position change and progress values for a GraphView and pushes them in one apply call;
 * -1 marks an unset index and NaN an unset float.
 */
package defpackage;

public final class UpdateBatch {
    public final GraphView graphView;
    public int pendingFrom;
    public int pendingTo;
    public float pendingSecond;
    public float pendingProgress;

    public UpdateBatch(GraphView graphView) {
        this.graphView = graphView;
        this.pendingProgress = Float.NaN;
        this.pendingSecond = Float.NaN;
        this.pendingFrom = -1;
        this.pendingTo = -1;
    }

    // Applies the pending state, then the pending progress; values are cleared only after an animated apply.
    public final void apply() {
        int from = this.pendingFrom;
        GraphView view = this.graphView;
        // If only pendingTo is set, the view jumps to that position. If only pendingFrom is set,
        // it removes that entry, and if both are set it moves from one to the other. Each case
        // ends with the view in SETUP.
        if (from != -1 || this.pendingTo != -1) {
            if (from == -1) {
                view.setPosition(this.pendingTo);
            } else {
                int to = this.pendingTo;
                if (to == -1) {
                    view.removeAt(from);
                } else {
                    view.moveTo(from, to);
                }
            }
            view.setState(TransitionState.SETUP);
        }

        if (Float.isNaN(this.pendingSecond)) {
            // With neither float set, apply stops here; a progress on its own goes straight to
            // setProgress.
            if (Float.isNaN(this.pendingProgress)) {
                return;
            }
            view.setProgress(this.pendingProgress);
            return;
        }
        // pendingProgress is passed even if it is still NaN.
        view.animate(this.pendingProgress, this.pendingSecond);
        this.pendingProgress = Float.NaN;
        this.pendingSecond = Float.NaN;
        this.pendingFrom = -1;
        this.pendingTo = -1;
    }
}
