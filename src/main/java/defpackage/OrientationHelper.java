/*
 * Base for measuring child views along one layout axis. Subclasses report decorated start, end and
 * sizes, padded bounds and total space, and they shift children by an amount. previousTotalSpace
 * holds Integer.MIN_VALUE until some total space is recorded.
 */
package defpackage;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public int previousTotalSpace = Integer.MIN_VALUE;
    public final Rect tmpRect = new Rect();
    public final LayoutHelper layoutHelper;

    public OrientationHelper(LayoutHelper layoutManager) {
        this.layoutHelper = layoutManager;
    }

    /**
     * Both valid cases pass the orientation straight to OrientationHelperImpl; any value other
     * than 0 or 1 throws IllegalArgumentException.
     */
    public static OrientationHelperImpl createOrientationHelper(LayoutHelper layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new OrientationHelperImpl(layoutManager, 0);
            case 1:
                return new OrientationHelperImpl(layoutManager, 1);
            default:
                throw new IllegalArgumentException("invalid orientation");
        }
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getStartAfterPadding();

    public final int getTotalSpaceChange() {
        // This is 0 until a space has been recorded. For example, if 1080 was recorded and the total
        // space is now 1200, the result is 120.
        return Integer.MIN_VALUE == previousTotalSpace ? 0 : getTotalSpace() - previousTotalSpace;
    }

    public abstract int getTotalSpace();

    public abstract int getViewStart(View view);

    public abstract void offsetChildren(int amount);
}
