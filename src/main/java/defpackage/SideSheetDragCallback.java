/*
 * Drag callback for a side sheet that picks where a released sheet settles, keeps a sibling view's
 * margin following the sheet, and bounds its motion. On release it chooses state 3 or 5 from
 * velocity, hide rules and distance to the expanded and hidden offsets, then hands it to
 * behavior.signatures. Horizontal bounds depend on the delegate's edge, while vertical position
 * stays at the view's current top. Capture is refused when amazon is 1 and otherwise granted only
 * to the view held in Signature.
 */
package defpackage;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Set;

public final class SideSheetDragCallback extends Preconditions {
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        SideSheetBehavior behavior = this.behavior;
        // The target starts at 5; an f that the delegate treats as an expanding velocity selects 3
        // without looking at position.
        int i = 5;
        if (behavior.purchase.isExpandingVelocity(f)) {
            i = 3;
        } else if (behavior.purchase.shouldHide(view, f)) {
            if (!behavior.purchase.isSwipeSignificant(f, f2)) {
                if (!behavior.purchase.isCloseToOuterEdge(view)) {
                    i = 3;
                }
            }
        } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
            int left = view.getLeft();
            if (Math.abs(left - behavior.purchase.getExpandedOffset()) < Math.abs(left - behavior.purchase.getHiddenOffset())) {
                i = 3;
            }
        }
        // A nonzero f that outweighs f2 but neither expands nor hides reaches here with 5
        // unchanged.
        behavior.signatures(view, i, true);
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        // Only drag state 1 is handled, and metrica(1) is called just when admob is set.
        if (i == 1) {
            SideSheetBehavior behavior = this.behavior;
            if (behavior.admob) {
                behavior.metrica(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View sheet, int i, int i2) {
        // The sibling view is held weakly, so an absent or cleared reference skips the margin
        // update.
        Reference<View> weakReference = this.behavior.signatures;
        View view = null;
        if (weakReference != null) {
            view = (View) weakReference.get();
        }
        if (view != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetBehavior behavior = this.behavior;
                SheetEdgeDelegate helper = behavior.purchase;
                int left = sheet.getLeft();
                int right = sheet.getRight();
                // For edge 0, leftMargin follows the sheet's right while left is at most firebase;
                // for other edges rightMargin becomes firebase minus left, e.g. firebase 1080 and
                // left 900 give 180. A left beyond firebase leaves the margin as is, but the
                // params are still reapplied.
                switch (helper.edge) {
                    case 0:
                        if (left <= helper.sheetBehavior.firebase) {
                            marginLayoutParams.leftMargin = right;
                            break;
                        }
                        break;
                    default:
                        int i3 = helper.sheetBehavior.firebase;
                        if (left <= i3) {
                            marginLayoutParams.rightMargin = i3 - left;
                        }
                        break;
                }
                view.setLayoutParams(marginLayoutParams);
            }
        }
        Set<?> set = this.behavior.public__2;
        if (!set.isEmpty()) {
            // The slide offset is computed from the new left i only when public__2 has entries.
            this.behavior.purchase.calculateSlideOffset(i);
            for (Object callback : set) {
                AdLoader2.castCallback(callback);
                throw null;
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior behavior = this.behavior;

        int left;
        // Edge 0 bounds i between minus yandex and metrica; other edges use the expanded offset
        // and firebase, and both bounds go with i to NodeTraverser.clamp.
        switch (behavior.purchase.edge) {
            case 0:
                left = -behavior.purchase.sheetBehavior.yandex;
                break;
            default:
                left = behavior.purchase.getExpandedOffset();
                break;
        }

        int right;
        switch (behavior.purchase.edge) {
            case 0:
                right = behavior.purchase.sheetBehavior.metrica;
                break;
            default:
                right = behavior.purchase.sheetBehavior.firebase;
                break;
        }

        return NodeTraverser.clamp(i, left, right);
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        SideSheetBehavior behavior = this.behavior;
        boolean captured = false;
        // amazon equal to 1 blocks capture entirely, even for the tracked view.
        if (behavior.amazon == 1) {
            return false;
        }
        Reference<View> weakReference = behavior.Signature;
        // Capture compares identity with the view held in Signature, so any other view, or a
        // cleared reference, is refused.
        if (weakReference != null && weakReference.get() == view) {
            captured = true;
        }
        return captured;
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // The range is yandex plus metrica from the behavior, the same for every view.
        int iState = this.behavior.yandex;
        SideSheetBehavior behavior = this.behavior;
        return iState + behavior.metrica;
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Returning the current top keeps the sheet from moving vertically.
        return view.getTop();
    }

}
