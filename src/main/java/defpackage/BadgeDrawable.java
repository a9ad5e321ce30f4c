/*
 * Draws a badge over an anchor view: a filled shape, with centred text when the badge has text or
 * a number. The constructor builds the text paint state and the shape drawable from BadgeState
 * attributes and derives the largest number shown before the over-limit suffix. attachTo records
 * the anchor and an optional frame layout. updateBadgeBounds then sizes the badge from fixed or
 * measured values, places its centre from the anchor rectangle, gravity, offsets and layout
 * direction, optionally pushes it back inside a parent, and stores the rectangle. getBadgeText
 * yields the drawn string and getText a descriptive string. Context, anchor and frame layout are
 * held weakly, so the methods that need them skip work or fall back when these are gone.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.WeakHashMap;

import ru.quavorio.flexota.R;

public final class BadgeDrawable extends Drawable implements BadgeCallback {
    /**
     * Held weakly; each method that reads it checks for null and then returns early or uses a
     * fallback string.
     */
    public final WeakReference contextRef;
    /**
     * Badge centre set by updateBadgeBounds, in the anchor's drawing coordinates or the frame
     * layout's when one is attached; draw uses it as the text origin.
     */
    public float centerX;
    public float centerY;
    /**
     * Fixed size taken from largeSize or smallSize; -1 means no fixed size, so the half extents
     * come from width and height, and the corners are left as they are.
     */
    public float baseSize;
    /**
     * Both stay null until attachTo; while the anchor is null, updateBadgeBounds changes nothing.
     */
    public WeakReference anchorRef;
    public WeakReference frameLayoutRef;
    public final BadgeState state;
    /**
     * Numbers above this value are shown as this value plus a suffix; -2 disables the cap.
     */
    public final int maxBadgeNumber;
    public final BadgeTextState textState;
    public final ProgressDrawable shapeDrawable;
    /**
     * Last computed badge rectangle, which also serves as the intrinsic width and height.
     */
    public final Rect bounds;
    /**
     * Half extents of the badge; once there is content, the width is raised to at least the
     * height.
     */
    public float halfWidth;
    public float halfHeight;

    public BadgeDrawable(Context context, BadgeAttributes badgeAttributes) {
        this.contextRef = new WeakReference(context);
        NodeTraverser.checkTheme(context, NodeTraverser.themeAttrs, "Theme.MaterialComponents");
        this.bounds = new Rect();
        this.textState = new BadgeTextState(this);
        Paint paint = this.textState.paint;
        // Centre alignment makes the x passed to drawText the badge's horizontal centre.
        paint.setTextAlign(Paint.Align.CENTER);
        this.state = new BadgeState(context, badgeAttributes);
        Object defaultStyle = ProgressDrawable.defaultStyle;
        boolean hasContent = this.hasContent();
        BadgeAttributes attributes = this.state.attributes;
        // Two attribute values, large or small depending on hasContent, seed the initial shape
        // model.
        ShapeBuilder shapeModel = ShapeBuilder.create(context,
                hasContent ? attributes.largeHorizontalOffset.intValue() : attributes.smallHorizontalOffset.intValue(),
                this.hasContent() ? attributes.largeVerticalOffset.intValue() : attributes.smallVerticalOffset.intValue(),
                new FixedCornerSize(0.0F)).build();
        this.shapeDrawable = new ProgressDrawable(shapeModel);
        this.updateShapeAppearance();
        Context currentContext = (Context) this.contextRef.get();
        if (currentContext != null) {
            int textAppearanceResId = attributes.textAppearanceResId;
            TextAppearance textAppearance = new TextAppearance(currentContext, textAppearanceResId);
            // The TextAppearance was just constructed, so this reference comparison is true and
            // the appearance and text colour are applied whenever a context is live.
            if (this.textState.textAppearance != textAppearance) {
                this.textState.applyTextAppearance(textAppearance, currentContext);
                paint.setColor(attributes.textColor.intValue());
                this.invalidateSelf();
                this.updateBadgeBounds();
                this.invalidateSelf();
            }
        }

        int maxCharacterCount = attributes.maxCharacterCount;
        // With maxCharacterCount 3 the cap is 10^2 - 1 = 99, and with 4 it is 999; -2 takes
        // maxNumberOverride instead.
        if (maxCharacterCount != -2) {
            this.maxBadgeNumber = (int) Math.pow(10.0D, maxCharacterCount - 1.0D) - 1;
        } else {
            this.maxBadgeNumber = attributes.maxNumberOverride;
        }

        // Flagging a remeasure makes the next bounds pass measure the text again with the updated
        // paint.
        this.textState.needsMeasure = true;
        this.updateBadgeBounds();
        this.invalidateSelf();
        this.textState.needsMeasure = true;
        this.updateShapeAppearance();
        this.updateBadgeBounds();
        this.invalidateSelf();
        paint.setAlpha(this.getAlpha());
        this.invalidateSelf();
        // The background colour becomes the fill of the shape drawable.
        ColorStateList backgroundColor = ColorStateList.valueOf(attributes.backgroundColor);
        if (this.shapeDrawable.drawableState.fillColor != backgroundColor) {
            this.shapeDrawable.setFillColor(backgroundColor);
            this.invalidateSelf();
        }

        paint.setColor(attributes.textColor.intValue());
        this.invalidateSelf();
        Reference anchor = this.anchorRef;
        if (anchor != null && anchor.get() != null) {
            View anchorView = (View) this.anchorRef.get();
            Reference frameLayout = this.frameLayoutRef;
            this.attachTo(anchorView, frameLayout != null ? (FrameLayout) frameLayout.get() : null);
        }

        this.updateBadgeBounds();
        // The badge starts shown or hidden according to the attributes.
        this.setVisible(attributes.visible, false);
    }

    /**
     * Rebuilds the shape model from the large or small values chosen by hasContent; call it after
     * text or number changes so the shape follows. It does nothing when the context is gone.
     */
    public final void updateShapeAppearance() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return;
        }

        boolean hasContent = this.hasContent();
        BadgeState badgeState = this.state;
        ShapeBuilder shapeModel = ShapeBuilder.create(context,
                hasContent ? badgeState.attributes.largeHorizontalOffset.intValue() : badgeState.attributes.smallHorizontalOffset.intValue(),
                this.hasContent() ? badgeState.attributes.largeVerticalOffset.intValue() : badgeState.attributes.smallVerticalOffset.intValue(),
                new FixedCornerSize(0.0F)).build();
        this.shapeDrawable.setShapeAppearanceModel(shapeModel);
        this.invalidateSelf();
    }

    /**
     * Text takes priority: a number counts only when no text is set and the number is not the -1
     * sentinel.
     */
    public final boolean hasNumber() {
        BadgeAttributes attributes = this.state.attributes;
        return attributes.text == null && attributes.number != -1;
    }

    public final void updateBadgeBounds() {
        Reference contextRef = this.contextRef;
        Context context = (Context) contextRef.get();
        Reference anchorRef = this.anchorRef;
        ViewGroup frameLayout = null;
        View anchor;
        if (anchorRef != null) {
            anchor = (View) anchorRef.get();
        } else {
            anchor = null;
        }
        // Without a live context and anchor, the bounds and centre keep their previous values.
        if (context != null && anchor != null) {
            Rect oldBounds = new Rect();
            Rect bounds = this.bounds;
            // The old rectangle is kept so that the shape drawable's bounds are pushed only when
            // the rectangle actually changed.
            oldBounds.set(bounds);
            Rect anchorRect = new Rect();
            anchor.getDrawingRect(anchorRect);
            Reference frameLayoutRef = this.frameLayoutRef;
            if (frameLayoutRef != null) {
                frameLayout = (ViewGroup) frameLayoutRef.get();
            }
            // With a frame layout, the anchor rectangle is converted into its coordinates, so the
            // badge is positioned relative to the frame layout.
            if (frameLayout != null) {
                frameLayout.offsetDescendantRectToMyCoords(anchor, anchorRect);
            }
            boolean hasContent = this.hasContent();
            BadgeState badgeState = this.state;
            float size;
            if (hasContent) {
                size = badgeState.largeSize;
            } else {
                size = badgeState.smallSize;
            }
            this.baseSize = size;
            // A fixed size sets both half extents to it; otherwise width and height are halved and
            // rounded, so a large width of 17 gives round(8.5) = 9.
            if (size != -1.0F) {
                this.halfWidth = size;
                this.halfHeight = size;
            } else {
                this.halfWidth = Math.round((this.hasContent() ? badgeState.largeWidth : badgeState.smallWidth) / 2.0F);
                this.halfHeight = Math.round((this.hasContent() ? badgeState.largeHeight : badgeState.smallHeight) / 2.0F);
            }
            if (this.hasContent()) {
                // Grow the badge so that the text plus padding fits inside it.
                String text = this.getBadgeText();
                float currentHalfWidth = this.halfWidth;
                BadgeTextState badgeTextState = this.textState;
                float textWidth;
                if (!badgeTextState.needsMeasure) {
                    textWidth = badgeTextState.textWidth;
                } else {
                    badgeTextState.measureText(text);
                    textWidth = badgeTextState.textWidth;
                }
                // For example, a text width of 20 with a horizontal padding of 4 gives 10 + 4 =
                // 14, which replaces a current half width of 9.
                this.halfWidth = Math.max(currentHalfWidth, textWidth / 2.0F + badgeState.attributes.horizontalPadding.intValue());
                float currentHalfHeight = this.halfHeight;
                float textHeight;
                if (!badgeTextState.needsMeasure) {
                    textHeight = badgeTextState.textHeight;
                } else {
                    badgeTextState.measureText(text);
                    textHeight = badgeTextState.textHeight;
                }
                float newHalfHeight = this.halfHeight = Math.max(currentHalfHeight, textHeight / 2.0F + badgeState.attributes.verticalPadding.intValue());
                // Widening to the half height keeps the badge from ever being narrower than it is
                // tall.
                this.halfWidth = Math.max(this.halfWidth, newHalfHeight);
            }
            int verticalOffset = badgeState.attributes.defaultOffset;
            boolean hasContentNow = this.hasContent();
            BadgeAttributes attributes = badgeState.attributes;
            if (hasContentNow) {
                verticalOffset = attributes.fontScaledOffset;
                Context currentContext = (Context) contextRef.get();
                if (currentContext != null) {
                    // Scale the offset with the font scale of the configuration.
                    verticalOffset = AnimationUtils.lerp(AnimationUtils.cubicBezier(0.0F, 1.0F, 0.3F, 1.0F,
                            currentContext.getResources().getConfiguration().fontScale - 1.0F), verticalOffset,
                            verticalOffset - attributes.fontScaleMaxOffset.intValue());
                }
            }
            int side = badgeState.side;
            // On side 0 the offset is moved up by the rounded half height, so an offset of 5 with
            // a half height of 9 gives -4 before topInset is added.
            int offsetY = side == 0 ? verticalOffset - Math.round(this.halfHeight) : verticalOffset;
            int totalOffsetY = attributes.topInset.intValue() + offsetY;
            int gravity = attributes.gravity;
            // 8388691 is BOTTOM|START, 8388693 is BOTTOM|END
            if (gravity != 8388691 && gravity != 8388693) {
                // Top gravities measure the centre down from the anchor's top edge; the bottom
                // gravities measure it up from the bottom edge.
                this.centerY = anchorRect.top + totalOffsetY;
            } else {
                this.centerY = anchorRect.bottom - totalOffsetY;
            }
            int horizontalOffset;
            if (this.hasContent()) {
                horizontalOffset = attributes.textHorizontalOffset;
            } else {
                horizontalOffset = attributes.defaultHorizontalOffset;
            }
            // On side 1 an extra adjustment is added, taken from the text or the content
            // adjustment according to hasContent.
            int offsetX = side == 1 ? horizontalOffset + (this.hasContent() ? badgeState.textOffsetAdjust : badgeState.contentOffsetAdjust) : horizontalOffset;
            int totalOffsetX = attributes.sideInset.intValue() + offsetX;
            int horizontalGravity = attributes.gravity;
            // 8388659 is TOP|START, 8388691 is BOTTOM|START
            if (horizontalGravity != 8388659 && horizontalGravity != 8388691) {
                WeakHashMap cache = ViewCaches.cache;
                // For layout direction 0 (left to right), the centre sits half a width past the
                // anchor's right edge, pulled in by the offset; otherwise it is mirrored onto the
                // left edge.
                this.centerX = ViewDirections.getLayoutDirection(anchor) == 0 ? anchorRect.right + this.halfWidth - totalOffsetX
                        : anchorRect.left - this.halfWidth + totalOffsetX;
            } else {
                WeakHashMap cache = ViewCaches.cache;
                this.centerX = ViewDirections.getLayoutDirection(anchor) == 0 ? anchorRect.left - this.halfWidth + totalOffsetX
                        : anchorRect.right + this.halfWidth - totalOffsetX;
            }
            clamp:
            {
                // Keep the badge inside the bounds of the anchor's parent.
                if (attributes.useAnchor) {
                    // The clamping parent is the frame layout when one is set, otherwise the
                    // anchor's parent. When the frame layout has the id mtrl_anchor_parent, its
                    // own parent is used instead, and its position is added as an offset.
                    View anchorParent = this.getAnchorView();
                    float parentOffsetX;
                    float parentOffsetY;
                    if (anchorParent == null) {
                        if (!(anchor.getParent() instanceof View)) {
                            // When the anchor has no View parent, clamping is skipped and the
                            // computed centre stands.
                            break clamp;
                        }
                        parentOffsetY = anchor.getY();
                        parentOffsetX = anchor.getX();
                        anchorParent = (View) anchor.getParent();
                    } else {
                        View customParent = this.getAnchorView();
                        if (customParent != null && customParent.getId() == R.id.mtrl_anchor_parent) {
                            if (!(anchorParent.getParent() instanceof View)) {
                                break clamp;
                            }
                            parentOffsetY = anchorParent.getY();
                            parentOffsetX = anchorParent.getX();
                            anchorParent = (View) anchorParent.getParent();
                        } else {
                            parentOffsetY = 0.0F;
                            parentOffsetX = 0.0F;
                        }
                    }
                    // The top and left edges are taken in the clamping parent's parent's
                    // coordinates; a negative value means the badge sticks out, so a top of -3
                    // moves centerY down by 3.
                    float topEdge = this.centerY - this.halfHeight;
                    float top = anchorParent.getY() + topEdge + parentOffsetY;
                    float leftEdge = this.centerX - this.halfWidth;
                    float left = anchorParent.getX() + leftEdge + parentOffsetX;
                    float bottomOverflow;
                    if (anchorParent.getParent() instanceof View) {
                        View parent = (View) anchorParent.getParent();
                        // A positive overflow is how far the far edge passes the grandparent's
                        // extent after the parent's offset; with no View grandparent it stays 0
                        // and no pull-back happens.
                        bottomOverflow = this.centerY + this.halfHeight - (parent.getHeight() - anchorParent.getY()) + parentOffsetY;
                    } else {
                        bottomOverflow = 0.0F;
                    }
                    float rightOverflow;
                    if (anchorParent.getParent() instanceof View) {
                        View parent = (View) anchorParent.getParent();
                        rightOverflow = this.centerX + this.halfWidth - (parent.getWidth() - anchorParent.getX()) + parentOffsetX;
                    } else {
                        rightOverflow = 0.0F;
                    }
                    if (top < 0.0F) {
                        float currentCenterY = this.centerY;
                        this.centerY = Math.abs(top) + currentCenterY;
                    }
                    if (left < 0.0F) {
                        float currentCenterX = this.centerX;
                        this.centerX = Math.abs(left) + currentCenterX;
                    }
                    if (bottomOverflow > 0.0F) {
                        this.centerY -= Math.abs(bottomOverflow);
                    }
                    if (rightOverflow > 0.0F) {
                        this.centerX -= Math.abs(rightOverflow);
                    }
                }
            }
            float newCenterX = this.centerX;
            float newCenterY = this.centerY;
            float newHalfWidth = this.halfWidth;
            float newHalfHeight = this.halfHeight;
            // The int casts truncate toward zero, so a centre of 30.5 with a half width of 9.5
            // gives a horizontal span of 21 to 40.
            bounds.set((int) (newCenterX - newHalfWidth), (int) (newCenterY - newHalfHeight), (int) (newCenterX + newHalfWidth),
                    (int) (newCenterY + newHalfHeight));
            float cornerSize = this.baseSize;
            ProgressDrawable drawable = this.shapeDrawable;
            // With a fixed size, all four corners get a radius equal to that size, which is also
            // each half extent.
            if (cornerSize != -1.0F) {
                CornerConfigBuilder builder = drawable.drawableState.shapeBuilder.toBuilder();
                builder.topLeftCorner = new FixedCornerSize(cornerSize);
                builder.topRightCorner = new FixedCornerSize(cornerSize);
                builder.bottomRightCorner = new FixedCornerSize(cornerSize);
                builder.bottomLeftCorner = new FixedCornerSize(cornerSize);
                drawable.setShapeAppearanceModel(builder.build());
            }
            if (!oldBounds.equals(bounds)) {
                drawable.setBounds(bounds);
            }
        }
    }

    @Override
    public final int getAlpha() {
        return this.state.attributes.alpha;
    }

    @Override
    public final void setAlpha(int alpha) {
        BadgeState badgeState = this.state;
        badgeState.defaultAttributes.alpha = alpha;
        badgeState.attributes.alpha = alpha;
        this.textState.paint.setAlpha(this.getAlpha());
        this.invalidateSelf();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.bounds.width();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.bounds.height();
    }

    @Override
    public final int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn when the bounds are empty, the alpha is 0 or the drawable is hidden.
        if (!this.getBounds().isEmpty() && this.getAlpha() != 0 && this.isVisible()) {
            this.shapeDrawable.draw(canvas);
            if (this.hasContent()) {
                String text = this.getBadgeText();
                if (text != null) {
                    Rect textBounds = new Rect();
                    BadgeTextState badgeTextState = this.textState;
                    badgeTextState.paint.getTextBounds(text, 0, text.length(), textBounds);
                    // The baseline is placed so the glyphs' vertical centre falls on centerY: with
                    // centerY 20 and glyph bounds from -10 to 0, the centre is -5, so y is 25.
                    // When no glyph reaches below the baseline, y is truncated; otherwise it is
                    // rounded.
                    float y = this.centerY - textBounds.exactCenterY();
                    canvas.drawText(text, this.centerX, textBounds.bottom <= 0 ? (int) y : Math.round(y), badgeTextState.paint);
                }
            }
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    /**
     * The anchor must have a ViewGroup parent: a parent of another type fails the cast, and a null
     * parent throws on the first setter. Clipping is turned off so the parent can draw the badge
     * beyond the anchor's bounds.
     */
    public final void attachTo(View anchorView, FrameLayout frameLayout) {
        anchorRef = new WeakReference(anchorView);
        frameLayoutRef = new WeakReference(frameLayout);
        ViewGroup viewGroup = (ViewGroup) anchorView.getParent();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        updateBadgeBounds();
        invalidateSelf();
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        return super.onStateChange(stateSet);
    }

    @Override
    public final void onBadgeChanged() {
        this.invalidateSelf();
    }

    /**
     * Text wins over the number. With maxCharacterCount 4, the text hello becomes hel plus an
     * ellipsis inside the format resource. With a cap of 99 and a number of 150, the result is 99
     * followed by a plus sign; otherwise the number is formatted for the badge's locale. An empty
     * string comes back when the context is gone, and null when there is no content.
     */
    public final String getBadgeText() {
        BadgeState badgeState = this.state;
        BadgeAttributes attributes = badgeState.attributes;
        String text = attributes.text;
        boolean hasText = text != null;
        Reference contextRef = this.contextRef;
        String result = "";
        if (hasText) {
            int maxCharacterCount = attributes.maxCharacterCount;
            if (maxCharacterCount != -2 && text != null && text.length() > maxCharacterCount) {
                Context context = (Context) contextRef.get();
                if (context == null) {
                    text = "";
                } else {
                    Object[] formatArgs = {text.substring(0, maxCharacterCount - 1), "\u2026"};
                    text = String.format(context.getString(R.string.m3_exceed_max_badge_text_suffix), formatArgs);
                }
            }
            return text;
        }
        if (this.hasNumber()) {
            int maxNumber = this.maxBadgeNumber;
            BadgeAttributes currentAttributes = badgeState.attributes;
            if (maxNumber != -2 && this.getNumber() > this.maxBadgeNumber) {
                Context context = (Context) contextRef.get();
                if (context != null) {
                    result = String.format(currentAttributes.locale, context.getString(R.string.mtrl_exceed_max_badge_number_suffix),
                            Integer.valueOf(this.maxBadgeNumber), "+");
                }
            } else {
                result = NumberFormat.getInstance(currentAttributes.locale).format(this.getNumber());
            }
            return result;
        }
        return null;
    }

    /**
     * Returns null while the badge is hidden. Text yields the content description or the text
     * itself, no number yields the fallback, and a number yields the over-limit string or a
     * quantity string. It is null when there is no plural resource or no context.
     */
    public final CharSequence getText() {
        if (!this.isVisible()) {
            return null;
        } else {
            BadgeState badgeState = this.state;
            BadgeAttributes attributes = badgeState.attributes;
            CharSequence text = attributes.text;
            if (text != null) {
                CharSequence contentDescription = attributes.contentDescription;
                return contentDescription != null ? contentDescription : text;
            } else if (!this.hasNumber()) {
                return badgeState.attributes.fallbackContentDescription;
            } else {
                BadgeAttributes currentAttributes = badgeState.attributes;
                if (currentAttributes.pluralResId == 0) {
                    return null;
                }
                Context context = (Context) this.contextRef.get();
                if (context == null) {
                    return null;
                }
                if (this.maxBadgeNumber != -2 && this.getNumber() > this.maxBadgeNumber) {
                    return context.getString(currentAttributes.maxResId, Integer.valueOf(this.maxBadgeNumber));
                }
                return context.getResources().getQuantityString(currentAttributes.pluralResId, this.getNumber(), Integer.valueOf(this.getNumber()));
            }
        }
    }

    /**
     * True when the badge carries either text or a number that is not the sentinel.
     */
    public final boolean hasContent() {
        return this.state.attributes.text != null || this.hasNumber();
    }

    /**
     * Maps the -1 sentinel to 0, so formatting and the cap comparison never see -1.
     */
    public final int getNumber() {
        return this.state.attributes.number == -1 ? 0 : this.state.attributes.number;
    }

    /**
     * Returns the attached frame layout, or null when none was given or it has been collected.
     */
    public final FrameLayout getAnchorView() {
        Reference frameLayout = this.frameLayoutRef;
        return frameLayout != null ? (FrameLayout) frameLayout.get() : null;
    }
}
