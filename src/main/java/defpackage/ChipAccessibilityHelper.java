/*
 * Describes a Chip's virtual accessibility nodes. Id 0 is always listed, and id 1, the close icon,
 * is listed only when the chip's drawable shows the close icon. Node 1 gets a spoken description,
 * its bounds, a click action and the chip's enabled state; any other id gets an empty description
 * and the bounds from Chip.strictfp__2.
 */
package defpackage;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import ru.quavorio.flexota.R;

public final class ChipAccessibilityHelper extends TouchExplorationHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip hostChip) {
        super(hostChip);
        this.chip = chip;
    }

    @Override
    public final void collectVirtualViews(ArrayList ids) {
        ids.add(Integer.valueOf(0));
        Rect emptyBounds = Chip.strictfp__2;

        if (chip.ad()) {
            ChipIconDrawable drawable = this.chip.ads;
            boolean closeable = drawable != null && drawable.closeIconVisible;

            // The close-icon node is listed only if chip.ad() is true, the drawable exists with
            // its close icon visible, and chip.amazon is non-null.
            if (closeable && this.chip.amazon != null) {
                ids.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final void populateVirtualViewNode(int n, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo infoCompat;
        infoCompat = nodeInfo.info;
        if (n == 1) {
            CharSequence context = this.chip.getCloseIconContentDescription();

            if (context != null) {
                infoCompat.setContentDescription(context);
            } else {
                CharSequence text = this.chip.getText();
                // When the chip has no text, an empty string fills the format, and trim removes
                // the whitespace this leaves at the ends.
                String description = this.chip.getContext()
                        .getString(
                                R.string.mtrl_chip_close_icon_content_description,
                                !TextUtils.isEmpty((CharSequence) text) ? text : "")
                        .trim();

                infoCompat.setContentDescription(description);
            }

            infoCompat.setBoundsInParent(Chip.adcel(this.chip));
            nodeInfo.addAction(NodeAction.ACTION_CLICK);
            infoCompat.setEnabled(this.chip.isEnabled());
        } else {
            // An empty string is set rather than null, so the node never keeps an earlier
            // description.
            infoCompat.setContentDescription("");
            infoCompat.setBoundsInParent(Chip.strictfp__2);
        }
    }


}
