/*
 * Keeps one GradientDrawable as the card; the stroke setters update it, and only setting the
 * background color makes it the view's background.
 */
package defpackage;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that can be drawn as a card: a filled background with an optional outline.
 */
public class BaseFrameLayout extends FrameLayout {
    public final GradientDrawable card = new GradientDrawable();
    public int strokeColor;
    public int strokeWidth;

    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        // GradientDrawable takes stroke width and color together, so each setter resends the other
        // stored value; with width still 0, a color alone draws no outline.
        card.setStroke(strokeWidth, color);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        card.setStroke(width, strokeColor);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        // Until this runs, stroke changes go to a drawable the view does not show.
        setBackground(card);
    }
}
