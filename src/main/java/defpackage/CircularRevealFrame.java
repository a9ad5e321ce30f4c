/*
 * A frame layout whose drawing and opacity go through a RevealHelper built around the frame, which
 * holds the reveal info, overlay drawable and scrim paint. The overlay and scrim setters change
 * the helper and invalidate the view. getRevealInfo returns a new Vec3 with any pending radius
 * resolved against the view's current size. drawContent and isBaseOpaque give the plain frame
 * drawing and opacity, bypassing the helper.
 */
package defpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CircularRevealFrame extends BaseFrameLayout implements RevealDelegate {
    /**
     * Created in the field initializer, which runs only after the superclass constructor returns,
     * so until then this field is null.
     */
    public final RevealHelper revealHelper = new RevealHelper(this);

    public CircularRevealFrame(Context context) {
        this(context, 0);
    }

    /**
     * The int argument is not used, and no attribute set is passed up.
     */
    public CircularRevealFrame(Context context, int i) {
        super(context, null);
    }

    @Override
    public final void buildRevealCache() {
        // No reveal cache is kept.
    }

    @Override
    public final void destroyRevealCache() {
        // No reveal cache is kept.
    }

    @Override
    public void setRevealInfo(Vec3 vec3) {
        this.revealHelper.setRevealInfo(vec3);
    }

    @Override
    public Vec3 getRevealInfo() {
        RevealHelper revealHelper = this.revealHelper;
        Vec3 revealInfo = revealHelper.revealInfo;
        Vec3 copy;
        if (revealInfo == null) {
            copy = null;
        } else {
            copy = new Vec3(revealInfo);
            // Float.MAX_VALUE stands for a radius still to be computed from the view size.
            if (copy.radius == Float.MAX_VALUE) {
                // Uses the view's size at call time, so before layout, when width and height are
                // 0, the radius is computed against a zero-size view.
                View view = revealHelper.view;
                copy.radius = RevealGeometry.farthestCornerDistance(copy.centerX, copy.centerY, view.getWidth(), view.getHeight());
            }
        }
        return copy;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        RevealHelper revealHelper = this.revealHelper;
        revealHelper.overlayDrawable = drawable;
        revealHelper.view.invalidate();
    }

    @Override
    public void setCircularRevealScrimColor(int i) {
        RevealHelper revealHelper = this.revealHelper;
        revealHelper.scrimPaint.setColor(i);
        revealHelper.view.invalidate();
    }

    @Override
    public final boolean isBaseOpaque() {
        return super.isOpaque();
    }

    @Override
    public final void draw(Canvas canvas) {
        RevealHelper revealHelper = this.revealHelper;
        // Null only when draw runs during the superclass constructor, and the frame then draws
        // normally.
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void drawContent(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public final boolean isOpaque() {
        RevealHelper revealHelper = this.revealHelper;
        if (revealHelper != null) {
            boolean opaque = false;
            if (revealHelper.delegate.isBaseOpaque()) {
                Vec3 revealInfo = revealHelper.revealInfo;
                // A radius of Float.MAX_VALUE counts as no reveal in progress. The frame is opaque
                // only when its base is opaque and no finite reveal radius is set.
                boolean revealActive = revealInfo != null && revealInfo.radius != Float.MAX_VALUE;
                if (!revealActive) {
                    opaque = true;
                }
            }
            return opaque;
        }
        return super.isOpaque();
    }

    public Drawable getCircularRevealOverlayDrawable() {
        return this.revealHelper.overlayDrawable;
    }

    @Override
    public int getCircularRevealScrimColor() {
        return this.revealHelper.scrimPaint.getColor();
    }
}
