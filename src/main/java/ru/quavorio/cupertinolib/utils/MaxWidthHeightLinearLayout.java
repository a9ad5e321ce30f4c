/*
 * LinearLayout whose measured width and height are capped by maxWidth and maxHeight, read in
 * pixels from the android:maxWidth and android:maxHeight attributes or set through the setters. A
 * value of 0 means no cap on that axis. onMeasure narrows the parent's measure specs and then lets
 * LinearLayout measure as usual. The setters only store the value, so a new cap is used on the
 * next measure pass.
 */
package ru.quavorio.cupertinolib.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MaxWidthHeightLinearLayout extends LinearLayout {
    public int maxWidth;
    public int maxHeight;

    public MaxWidthHeightLinearLayout(Context context) {
        this(context, null);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeW = View.MeasureSpec.getMode(widthMeasureSpec);
        // For example, a parent offering 1080 with maxWidth 600 measures against 600. The parent's
        // mode is kept, so an EXACTLY spec yields exactly 600. An UNSPECIFIED spec (a scrolling
        // parent) carries no size, so the cap becomes an AT_MOST bound.
        if (maxWidth != 0 && modeW == View.MeasureSpec.UNSPECIFIED) { maxW = maxWidth; modeW = View.MeasureSpec.AT_MOST; }
        if (maxWidth != 0) maxW = Math.min(maxW, maxWidth);
        int maxH = View.MeasureSpec.getSize(heightMeasureSpec);
        int modeH = View.MeasureSpec.getMode(heightMeasureSpec);
        // Height is capped the same way as width; a 0 cap leaves the parent's spec unchanged.
        if (maxHeight != 0 && modeH == View.MeasureSpec.UNSPECIFIED) { maxH = maxHeight; modeH = View.MeasureSpec.AT_MOST; }
        if (maxHeight != 0) maxH = Math.min(maxH, maxHeight);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(maxW, modeW), View.MeasureSpec.makeMeasureSpec(maxH, modeH));
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public MaxWidthHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxWidthHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MaxWidthHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Index 0 of the result is maxWidth and index 1 is maxHeight, matching the array order; a
        // missing attribute gives 0, which means uncapped.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, new int[] { android.R.attr.maxWidth, android.R.attr.maxHeight });
        maxWidth = styledAttributes.getDimensionPixelSize(0, 0);
        maxHeight = styledAttributes.getDimensionPixelSize(1, 0);
        styledAttributes.recycle();
    }
}
