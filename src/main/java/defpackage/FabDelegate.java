/*
 * Floating action button behaviour that relies on platform elevation and RippleDrawable. The
 * background is a ripple around a stateful shape drawable, optionally layered with a stroke
 * border. Elevation changes install a StateListAnimator keyed by pressed, hovered and focused
 * states. Padding follows the view's advert flag or the expanded touch target, and shadow changes
 * only refresh it. The rotation and drawable-state hooks do nothing here.
 */
package defpackage;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import ru.quavorio.flexota.R;

public final class FabDelegate extends FabImpl {
    public StateListAnimator elevationAnimator;

    public FabDelegate(FloatingActionButton view, ViewDelegate delegate) {
        super(view, delegate);
    }

    @Override
    public final boolean shouldAddPadding() {
        // Same conditions that getPadding uses to decide between the inherited padding and the
        // touch-target inset.
        return ((FloatingActionButton) viewDelegate.view).advert || expandTouchTarget && view.getSizeDimension() < minTouchTargetSize;
    }

    @Override
    public final void onCompatShadowChanged() {
        updatePadding();
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton) viewDelegate.view).advert)
            super.getPadding(rect);
        else if (expandTouchTarget && view.getSizeDimension() < minTouchTargetSize) {
            // Centres the button in the larger touch target, e.g. minimum 48 and size 40 gives 4
            // on each side; an odd difference such as 41 truncates to 20.
            int sizeDiff = (minTouchTargetSize - view.getSizeDimension()) / 2;
            rect.set(sizeDiff, sizeDiff, sizeDiff, sizeDiff);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final float getElevation() {
        // Reads the view's live elevation rather than a stored value.
        return view.getElevation();
    }

    @Override
    public final void updateFromViewRotation() {
    }

    @Override
    public final void jumpDrawableToCurrentState() {
    }

    @Override
    public final void onDrawableStateChanged(int[] iArr) {
    }

    @Override
    public final void setRippleColor(ColorStateList colorStateList) {
        // initializeBackgroundDrawable stores a RippleDrawable here, so its colour is updated in
        // place; any other drawable goes through the inherited path.
        Drawable drawable = rippleDrawable;
        if (drawable instanceof RippleDrawable)
            ((RippleDrawable) drawable).setColor(RippleColors.ensureNonTransparent(colorStateList));
        else
            super.setRippleColor(colorStateList);
    }

    @Override
    public final void initializeBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        shapeDrawable = createDrawable();
        shapeDrawable.setTintList(backgroundTint);
        // A null mode leaves the drawable's default tint mode untouched.
        if (backgroundTintMode != null) {
            shapeDrawable.setTintMode(backgroundTintMode);
        }
        shapeDrawable.initialize(view.getContext());
        Drawable rippleContent;
        // With a positive border, the stroke becomes the first LayerDrawable layer, so it is drawn
        // first and the shape is drawn over it.
        if (borderWidth > 0) {
            Context context = view.getContext();
            RippleStrokeDrawable strokeDrawable = new RippleStrokeDrawable(Objects.requireNonNull(shapeModel));
            int topOuterStrokeColor = ResourceColors.getColor(context, R.color.design_fab_stroke_top_outer_color);
            int topInnerStrokeColor = ResourceColors.getColor(context, R.color.design_fab_stroke_top_inner_color);
            int bottomInnerStrokeColor = ResourceColors.getColor(context, R.color.design_fab_stroke_end_inner_color);
            int bottomOuterStrokeColor = ResourceColors.getColor(context, R.color.design_fab_stroke_end_outer_color);
            strokeDrawable.topOuterStrokeColor = topOuterStrokeColor;
            strokeDrawable.topInnerStrokeColor = topInnerStrokeColor;
            strokeDrawable.bottomInnerStrokeColor = bottomInnerStrokeColor;
            strokeDrawable.bottomOuterStrokeColor = bottomOuterStrokeColor;
            // Stroke width and shader are only rebuilt when the width actually changes; the shader
            // is rebuilt anyway a few lines below once the tint is set.
            if (strokeDrawable.borderWidth != (float) borderWidth) {
                strokeDrawable.borderWidth = (float) borderWidth;
                strokeDrawable.paint.setStrokeWidth((float) borderWidth * 1.3333f);
                strokeDrawable.invalidateShader = true;
                strokeDrawable.invalidateSelf();
            }
            if (backgroundTint != null) {
                // Picks the tint colour for the drawable's current state and keeps the previous
                // colour when no state matches.
                strokeDrawable.currentBorderTintColor = backgroundTint.getColorForState(strokeDrawable.getState(), strokeDrawable.currentBorderTintColor);
            }
            strokeDrawable.borderTint = backgroundTint;
            strokeDrawable.invalidateShader = true;
            strokeDrawable.invalidateSelf();
            borderDrawable = strokeDrawable;
            Drawable[] backgroundLayers = new Drawable[] {Objects.requireNonNull(borderDrawable), Objects.requireNonNull(shapeDrawable)};
            rippleContent = new LayerDrawable(backgroundLayers);
        } else {
            // Clears any earlier border so a background rebuilt without a border keeps no stale
            // stroke.
            borderDrawable = null;
            rippleContent = shapeDrawable;
        }

        // The ripple uses a null mask; storing the same object in contentBackground and
        // rippleDrawable is what lets setRippleColor recolour it later.
        rippleColor = RippleColors.ensureNonTransparent(rippleColor);
        rippleContent = new RippleDrawable(rippleColor, rippleContent, null);
        contentBackground = rippleDrawable = rippleContent;
    }

    @Override
    public final void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sDKInt = Build.VERSION.SDK_INT;
        FloatingActionButton view = this.view;

        // Builds a new animator only while the view still carries the one this class last
        // installed (initially null); an animator set on the view by other code is left alone.
        if (view.getStateListAnimator() == elevationAnimator) {
            StateListAnimator stateListAnimator = new StateListAnimator();

            final AnimatorSet set = createElevationAnimator(elevation, pressedTranslationZ);
            // StateListAnimator uses the first state set that matches, so pressed comes before
            // hover and focus, and the enabled catch-all comes before the empty set.
            stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, set);

            final AnimatorSet set1 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, set1);

            final AnimatorSet set2 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, set2);

            final AnimatorSet set3 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, set3);

            final AnimatorSet set4 = new AnimatorSet();
            final ArrayList list = new ArrayList();

            // The plain enabled state snaps elevation, then settles translationZ to 0 over 100 ms;
            // on API 24 and below it first runs a 100 ms step to the current translationZ, played
            // in sequence.
            list.add(ObjectAnimator.ofFloat(view, "elevation", new float[] {elevation}).setDuration(0L));
            if (sDKInt <= 24) {
                list.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[] {view.getTranslationZ()}).setDuration(100L));
            }
            list.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[] {0.0f}).setDuration(100L));
            set4.playSequentially((Animator[]) list.toArray(new Animator[0]));
            set4.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(ENABLED_STATE_SET, set4);

            // The empty set, reached when the button is not enabled, animates both elevation and
            // translationZ to 0.
            final AnimatorSet set5 = createElevationAnimator(0.0f, 0.0f);
            stateListAnimator.addState(EMPTY_STATE_SET, set5);

            elevationAnimator = stateListAnimator;
            view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    public final ProgressDrawable createDrawable() {
        // Needs shapeModel to be set already, or requireNonNull throws.
        return new StatefulDrawable(Objects.requireNonNull(shapeModel));
    }

    public final AnimatorSet createElevationAnimator(float elevation, float hoveredFocusedTranslationZ) {
        AnimatorSet set = new AnimatorSet();
        FloatingActionButton view = this.view;

        // Elevation jumps at once (duration 0) while translationZ animates over 100 ms in
        // parallel; pressed, hovered and focused states reuse this with different Z values.
        AnimatorSet.Builder builder = set.play(ObjectAnimator.ofFloat(view, "elevation", new float[] {elevation}).setDuration(0L));
        builder.with(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, new float[] {hoveredFocusedTranslationZ}).setDuration(100L));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }
}
