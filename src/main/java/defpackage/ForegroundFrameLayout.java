/*
 * A frame layout that paints one extra drawable over its children after the normal draw pass.
 * Bounds are computed lazily: size changes, changed layouts and a new foreground set boundsDirty,
 * and the next draw fits the drawable into either the whole view or the padded area using the
 * foreground gravity. State, hotspot and jump-to-current calls are passed on to the drawable, so
 * it reacts to input the way the view's own background does.
 */
package defpackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class ForegroundFrameLayout extends BaseFrameLayout {
    public Drawable foreground;
    /**
     * Both rects are reused on every bounds recomputation so draw allocates nothing; contentRect
     * is the area to fill and foregroundBounds receives the gravity result.
     */
    public final Rect contentRect;
    public final Rect foregroundBounds;
    public int foregroundGravity;
    public boolean matchParent;
    public boolean boundsDirty;

    public ForegroundFrameLayout(Context context) {
        this(context, null);
    }

    public ForegroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.contentRect = new Rect();
        this.foregroundBounds = new Rect();
        // 119 equals Gravity.FILL, so by default the drawable stretches over the whole content
        // rect.
        this.foregroundGravity = 119;
        this.matchParent = true;
        this.boundsDirty = false;
        int[] styleable = StyleableAttrs.FOREGROUND_FRAME_LAYOUT;
        NodeTraverser.applyDefaultAttributes(context, attrs, 0, 0);
        NodeTraverser.applyAttributes(context, attrs, styleable, 0, 0, new int[0]);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        // Styled attribute 1 is the gravity, 0 the drawable and 2 the match-parent flag; a missing
        // value keeps the default set above.
        this.foregroundGravity = typedArray.getInt(1, this.foregroundGravity);
        Drawable drawable = typedArray.getDrawable(0);
        if(drawable != null) {
            // Going through setForeground registers the callback and drawable state, which a plain
            // field write would skip.
            this.setForeground(drawable);
        }
        this.matchParent = typedArray.getBoolean(2, true);
        typedArray.recycle();
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Drawable drawable = this.foreground;
        if(drawable != null) {
            // Example: with matchParent false, a 200x100 view with padding 10 on each side gives a
            // content rect of (10, 10, 190, 90), and FILL gravity gives the drawable exactly that
            // rect whatever its intrinsic size.
            if(this.boundsDirty) {
                this.boundsDirty = false;
                int width = this.getRight() - this.getLeft();
                int height = this.getBottom() - this.getTop();
                Rect rect = this.contentRect;
                if(this.matchParent) {
                    rect.set(0, 0, width, height);
                }
                else {
                    rect.set(this.getPaddingLeft(), this.getPaddingTop(), width - this.getPaddingRight(), height - this.getPaddingBottom());
                }
                Gravity.apply(this.foregroundGravity, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), rect, this.foregroundBounds);
                drawable.setBounds(this.foregroundBounds);
            }
            drawable.draw(canvas);
        }
    }

    @Override
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        Drawable drawable = this.foreground;
        if(drawable != null) {
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        Drawable drawable = this.foreground;
        if(drawable != null && drawable.isStateful()) {
            this.foreground.setState(this.getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.foreground;
        if(drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps a flag already set by onSizeChanged or setForeground from being cleared by
        // a layout pass in which nothing changed.
        this.boundsDirty |= changed;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.boundsDirty = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        if(this.foreground != drawable) {
            Drawable previous = this.foreground;
            if(previous != null) {
                // Detaching the old drawable stops it from invalidating or scheduling work on this
                // view once it has been replaced.
                previous.setCallback(null);
                this.unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            this.boundsDirty = true;
            if(drawable != null) {
                // While the will-not-draw flag is set the view can skip draw entirely, and the
                // foreground is painted only from draw.
                this.setWillNotDraw(false);
                drawable.setCallback(this);
                if(drawable.isStateful()) {
                    drawable.setState(this.getDrawableState());
                }
                if(this.foregroundGravity == 119) {
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            }
            else {
                this.setWillNotDraw(true);
            }
            this.requestLayout();
            this.invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int gravity) {
        if(this.foregroundGravity != gravity) {
            // Missing horizontal bits (mask 0x800007) default to START and missing vertical bits
            // (mask 0x70) default to TOP; for example 0x10, vertical centre alone, becomes
            // 0x800013.
            if((8388615 & gravity) == 0) {
                gravity |= 0x800003;
            }
            if((gravity & 0x70) == 0) {
                gravity |= 0x30;
            }
            this.foregroundGravity = gravity;
            if(gravity == 119) {
                Drawable drawable = this.foreground;
                if(drawable != null) {
                    Rect rect = new Rect();
                    drawable.getPadding(rect);
                }
            }
            this.requestLayout();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Claiming the foreground lets its animation and invalidation callbacks reach this view.
        return super.verifyDrawable(drawable) || drawable == this.foreground;
    }
}
