/*
 * Builds a solid-colour GradientDrawable whose corner radii are given in dp.
 */
package defpackage;

import android.graphics.drawable.GradientDrawable;

public final class RoundedCornerDrawable extends GradientDrawable {
    // A single radius rounds all corners; otherwise four radii are read clockwise from top left.
    public RoundedCornerDrawable(int color, float[] radii) {
        setColor(color);

        if (radii.length == 1) {
            setCornerRadius(UiUtils.dpToPx(radii[0]));
            return;
        }

        // GradientDrawable takes eight values, an x and a y radius for each corner, so each dp
        // value fills both to give circular corners. radii needs either one entry or at least
        // four; two or three throw ArrayIndexOutOfBoundsException, and extra entries are ignored.
        float[] cornerRadii = new float[8];
        float tl = UiUtils.dpToPx(radii[0]);
        cornerRadii[0] = tl;
        cornerRadii[1] = tl;
        float tr = UiUtils.dpToPx(radii[1]);
        cornerRadii[2] = tr;
        cornerRadii[3] = tr;
        float br = UiUtils.dpToPx(radii[2]);
        cornerRadii[4] = br;
        cornerRadii[5] = br;
        float bl = UiUtils.dpToPx(radii[3]);
        cornerRadii[6] = bl;
        cornerRadii[7] = bl;
        setCornerRadii(cornerRadii);
    }

    /**
     * Leaves the colour and corners at the GradientDrawable defaults.
     */
    public RoundedCornerDrawable() {}
}
