/*
 * Computes scroll offsets for a CarouselLayoutManager, with each result picked by the mode value.
 * Mode 0 starts at 0, ends at the full width and trails at the height minus the bottom padding.
 * Any other mode ends at the width minus the right padding and trails at the full height. It
 * starts at the trailing offset when kّٖؖ() is true and at 0 otherwise.
 */
package defpackage;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollOffsets extends AdFormat {

    public final CarouselLayoutManager layoutManager;
    public final int mode;

    public CarouselScrollOffsets(int orientation, CarouselLayoutManager layoutManager, int mode) {
        super(orientation);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    public final int computeStartOffset() {
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        return 0;
                    default:
                        return layoutManager.public__2();
                }
            default:
                // Example: with mode 1, a height of 800 and kّٖؖ() true, the start offset is
                // computeTrailingOffset(), which is 800.
                if (layoutManager.kّٖؖ()) {
                    return computeTrailingOffset();
                }
                switch (mode) {
                    case 0:
                        return layoutManager.billing();
                    default:
                        return 0;
                }
        }
    }

    public final int computeEndOffset() {
        switch (mode) {
            case 0:
                return layoutManager.width;
            default:
                return layoutManager.width - layoutManager.getPaddingRight();
        }
    }

    public final int computeTrailingOffset() {
        switch (mode) {
            case 0:
                return layoutManager.height - layoutManager.getPaddingBottom();
            default:
                return layoutManager.height;
        }
    }
}
