/*
 * Callback that, when asked to hide, removes itself from the controller, hides the target and
 * makes each peer view visible. accept removes it from the visitor and then adds it again. The
 * start, end and cancel hooks do nothing.
 */
package defpackage;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityNode implements Callback {

    public final View target;
    public final ArrayList<View> peers;

    public VisibilityNode(View target, ArrayList<View> peers) {
        this.target = target;
        this.peers = peers;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void accept(ActionVisitor visitor) {
        visitor.removeCallback(this);
        visitor.addCallback(this);
    }

    @Override
    public final void onEnd() {

    }

    @Override
    public final void acceptHide(ActionVisitor controller) {
        controller.removeCallback(this);
        // GONE rather than INVISIBLE, so the target also gives up its layout space.
        target.setVisibility(View.GONE);
        ArrayList<View> peers;
        View view;
        for (int i = 0, n = (peers = this.peers).size(); i < n; i++) {
            view = peers.get(i);
            view.setVisibility(View.VISIBLE);
        }
    }
}
