/*
 * Toggles overlayView in the container's overlay, adding it when it has no parent and otherwise
 * asking the host to cancel. When visited, it clears the anchor's save_overlay_view tag, removes
 * the overlay and unregisters itself from the visitor.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import ru.quavorio.flexota.R;

public final class OverlayToggle extends NoOpCallback {
    public final OverlayHost host;
    public final ViewGroup container;
    public final View overlayView, anchor;

    public OverlayToggle(OverlayHost host, ViewGroup container, View overlayView, View anchor) {
        this.host = host;
        this.container = container;
        this.overlayView = overlayView;
        this.anchor = anchor;
    }

    @Override
    public final void removeOverlay() {
        container.getOverlay().remove(overlayView);
    }

    @Override
    public final void toggle() {
        var overlayView = this.overlayView;
        if (overlayView.getParent() == null) container.getOverlay().add(overlayView);
        else host.cancel();
    }

    @Override
    public final void accept(ActionVisitor visitor) {
        // Clearing the tag first drops the anchor's link to this overlay before the view is
        // removed.
        anchor.setTag(R.id.save_overlay_view, null);
        removeOverlay();
        visitor.removeListener(this);
    }
}
