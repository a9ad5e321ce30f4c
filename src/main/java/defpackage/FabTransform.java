/*
 * Builds and starts the animations that move a SearchLayout's sheet between the bounds of an
 * AnchorBar target and the layout's own bounds, or shrinks the sheet's height when no target is
 * set. The constructor copies the layout's child views into fields. startTransform picks a path by
 * whether target is null, and the helper methods each return an AnimatorSet that the transform
 * animator plays together. Every offset helper measures against target, so target must be set
 * before any of them run. The boolean passed through the builders picks the longer timing of each
 * pair and is handed to InvertedInterpolator.create with each interpolator.
 */
package defpackage;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;

import java.util.WeakHashMap;

public final class FabTransform {
    /**
     * Only tested for null: while it is null, the transform also plays the navigation drawable and
     * toolbar animations.
     */
    public AnimatorSet expandAnimator;
    /**
     * When null, startTransform takes the sheet-height path instead of the bounds transform.
     */
    public AnchorBar target;
    public final SearchLayout container;
    public final View fab;
    public final ClippableRoundedCornerLayout sheet;
    public final FrameLayout scrim;
    public final FrameLayout containerView;
    public final MaterialToolbar toolbar;
    public final Toolbar secondaryToolbar;
    public final TextView titleView;
    public final EditText editText;
    public final ImageButton closeButton;
    public final View contentView;
    public final TouchObserverFrameLayout containerLayout;
    /**
     * Supplies the saved from and to clip bounds and the expanded corner size for the sheet.
     */
    public final ClipBoundsHelper bounds;

    public FabTransform(SearchLayout container) {
        this.container = container;
        this.fab = container.fab;
        this.sheet = container.sheet;
        this.scrim = container.scrim;
        this.containerView = container.containerView;
        this.toolbar = container.toolbar;
        this.secondaryToolbar = container.secondaryToolbar;
        this.titleView = container.titleView;
        this.editText = container.editText;
        this.closeButton = container.closeButton;
        this.contentView = container.contentView;
        this.containerLayout = container.containerLayout;
        this.bounds = new ClipBoundsHelper(this.sheet);
    }

    /**
     * Sets one alpha on the close button, content and container layout, and on the toolbar's menu
     * when animateMenuItems is on and a menu view exists.
     */
    public static void setAllAlpha(FabTransform fabTransform, float f) {
        fabTransform.closeButton.setAlpha(f);
        fabTransform.contentView.setAlpha(f);
        fabTransform.containerLayout.setAlpha(f);
        if (fabTransform.container.animateMenuItems) {
            View menuView = DownloadCounter.getActionMenuView(fabTransform.toolbar);
            if (menuView != null) {
                menuView.setAlpha(f);
            }
        }
    }

    /**
     * Slides the toolbar's navigation button from the target's start edge and its menu from the
     * target's end edge, each also from the vertical center offset, to zero. A missing view adds
     * no animators, so an empty set can come back.
     */
    public final AnimatorSet createToolbarAnimator(boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        MaterialToolbar materialToolbar = this.toolbar;
        ImageButton navigationButton = DownloadCounter.getNavigationButton(materialToolbar);
        if (navigationButton != null) {
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(computeStartX(navigationButton), 0.0f);
            valueAnimatorOfFloat.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(2), new View[]{navigationButton}));
            ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0f);
            valueAnimatorOfFloat2.addUpdateListener(AnimationUpdater.forView(navigationButton));
            animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        }
        ActionMenuView menuView = DownloadCounter.getActionMenuView(materialToolbar);
        if (menuView != null) {
            ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(computeEndX(menuView), 0.0f);
            valueAnimatorOfFloat3.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(2), new View[]{menuView}));
            ValueAnimator valueAnimatorOfFloat4 = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0f);
            valueAnimatorOfFloat4.addUpdateListener(AnimationUpdater.forView(menuView));
            animatorSet.playTogether(valueAnimatorOfFloat3, valueAnimatorOfFloat4);
        }
        animatorSet.setDuration(z ? 300L : 250L);
        animatorSet.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        return animatorSet;
    }

    /**
     * Builds the same pair of animators as the toolbar version for a single view. The horizontal
     * one starts from the start offset when the third argument is true, else from the end offset,
     * and the vertical one from the center offset; both end at zero.
     */
    public final AnimatorSet createViewAnimator(View view, boolean z, boolean z2) {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(z2 ? computeStartX(view) : computeEndX(view), 0.0f);
        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(2), new View[]{view}));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(computeVerticalOffset(), 0.0f);
        valueAnimatorOfFloat2.addUpdateListener(AnimationUpdater.forView(view));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        animatorSet.setDuration(z ? 300L : 250L);
        animatorSet.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        return animatorSet;
    }

    /**
     * Drives the sheet through AnimationUpdater.forView from its current height to zero, together
     * with the navigation drawable animators, over 350 or 300 ms.
     */
    public final AnimatorSet createSheetHeightAnimator(boolean z) {
        AnimatorSet animatorSet = new AnimatorSet();
        ClippableRoundedCornerLayout view = this.sheet;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(view.getHeight(), 0.0f);
        valueAnimatorOfFloat.addUpdateListener(AnimationUpdater.forView(view));
        animatorSet.playTogether(valueAnimatorOfFloat);
        addDrawableAnimators(animatorSet);
        animatorSet.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        animatorSet.setDuration(z ? 350L : 300L);
        return animatorSet;
    }

    /**
     * Vertical distance from the container view's center to the target's center, using integer
     * halves. Example: target top 100 and bottom 200 give 150, container view top 0 and bottom 80
     * give 40, so the offset is 110.
     */
    public final int computeVerticalOffset() {
        View view = this.containerView;
        return ((this.target.getTop() + this.target.getBottom()) / 2) - ((view.getBottom() + view.getTop()) / 2);
    }

    /**
     * Input focus is cleared before either animation starts. With a target the bounds transform
     * runs, and without one the sheet-height animation runs; the returned set is already started.
     */
    public final AnimatorSet startTransform() {
        AnchorBar anchorBar = this.target;
        SearchLayout searchLayout = this.container;
        if (anchorBar != null) {
            if (searchLayout.hasFocusedInput()) {
                searchLayout.clearInputFocus();
            }
            AnimatorSet transformAnimator = createTransformAnimator(false);
            transformAnimator.addListener(new TransformEndListener(this, 1));
            transformAnimator.start();
            return transformAnimator;
        }
        if (searchLayout.hasFocusedInput()) {
            searchLayout.clearInputFocus();
        }
        AnimatorSet sheetHeightAnimator = createSheetHeightAnimator(false);
        sheetHeightAnimator.addListener(new TransformEndListener(this, 3));
        sheetHeightAnimator.start();
        return sheetHeightAnimator;
    }

    /**
     * Unwraps the navigation button's drawable so a wrapped ArrowDrawable or CrossfadeDrawable is
     * still recognized. When animateNavigationIcon is on, each matching type gets a 0-to-1
     * progress animator added to the set. Otherwise progress is set straight to 1 with no
     * animation, and the set is left unchanged.
     */
    public final void addDrawableAnimators(AnimatorSet animatorSet) {
        ImageView navigationView = DownloadCounter.getNavigationButton(this.toolbar);
        if (navigationView == null) {
            return;
        }
        Drawable drawable = LayoutUtils.unwrapDrawable(navigationView.getDrawable());
        if (this.container.animateNavigationIcon) {
            if (drawable instanceof ArrowDrawable) {
                ArrowDrawable arrowDrawable = (ArrowDrawable) drawable;
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat.addUpdateListener(new DrawableProgressListener(3, arrowDrawable));
                animatorSet.playTogether(valueAnimatorOfFloat);
            }
            if (drawable instanceof CrossfadeDrawable) {
                CrossfadeDrawable crossfadeDrawable = (CrossfadeDrawable) drawable;
                ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat2.addUpdateListener(new DrawableProgressListener(2, crossfadeDrawable));
                animatorSet.playTogether(valueAnimatorOfFloat2);
                return;
            }
            return;
        }
        if (drawable instanceof ArrowDrawable) {
            ArrowDrawable arrowDrawable2 = (ArrowDrawable) drawable;
            float f = arrowDrawable2.progress;
            // Skips the invalidate when progress is already 1, avoiding a needless redraw.
            if (f != 1.0f) {
                arrowDrawable2.progress = 1.0f;
                arrowDrawable2.invalidateSelf();
            }
        }
        if (drawable instanceof CrossfadeDrawable) {
            ((CrossfadeDrawable) drawable).setProgress(1.0f);
        }
    }

    /**
     * Horizontal start offset of a view relative to the target. Left-to-right, it is target left
     * minus the view's start margin plus the target's start padding, so left 16, margin 8 and
     * padding 4 give 12. Right-to-left, it is target width minus target right plus margin minus
     * padding. The view's layout params must be MarginLayoutParams or the cast throws.
     */
    public final int computeStartX(View view) {
        int marginStart = MarginHelper.getMarginStart((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        AnchorBar anchorBar = this.target;
        WeakHashMap weakHashMap = ViewCaches.viewMap;
        int paddingStart = ViewDirections.getPaddingStart(anchorBar);
        return Preconditions.isLayoutRtl(this.target)
                ? this.target.getWidth() - this.target.getRight() + marginStart - paddingStart
                : this.target.getLeft() - marginStart + paddingStart;
    }

    /**
     * End-side counterpart. In right-to-left layout it is the target's left minus the end margin;
     * otherwise it is target right plus end margin minus the container width, so right 344, margin
     * 8 and width 360 give -8.
     */
    public final int computeEndX(View view) {
        int marginEnd = MarginHelper.getMarginEnd((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        return Preconditions.isLayoutRtl(this.target) ? this.target.getLeft() - marginEnd : (this.target.getRight() + marginEnd) - this.container.getWidth();
    }

    /**
     * Collects every piece of the bounds transform into one set: the fab, the sheet's clip bounds
     * and corners, the close button, the content and container layout, the scrim, the secondary
     * toolbar, the menu crossfade, the edit text and the title. The toolbar pieces are added only
     * while expandAnimator is null. ExpandCollapseListener receives the flag once the set is
     * built.
     */
    public final AnimatorSet createTransformAnimator(boolean z) {
        AnimatorSet animatorSet2 = new AnimatorSet();
        View view = this.fab;
        if (this.expandAnimator == null) {
            AnimatorSet animatorSet3 = new AnimatorSet();
            addDrawableAnimators(animatorSet3);
            animatorSet3.setDuration(z ? 300L : 250L);
            animatorSet3.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
            animatorSet2.playTogether(animatorSet3, createToolbarAnimator(z));
        }
        // The fab uses a linear curve for the long timing and the standard curve for the short
        // one.
        Interpolator interpolator = z ? AnimationUtils.linearInterpolator : AnimationUtils.standardInterpolator;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setDuration(z ? 300L : 250L);
        valueAnimatorOfFloat.setInterpolator(InvertedInterpolator.create(z, interpolator));
        valueAnimatorOfFloat.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(4), new View[]{view}));
        ClipBoundsHelper clipBoundsHelper = this.bounds;
        Rect rect = clipBoundsHelper.toBounds;
        Rect rect2 = clipBoundsHelper.fromBounds;
        SearchLayout searchLayout = this.container;
        // Missing saved bounds fall back to the layout's own position for the end rectangle and to
        // the target's rectangle relative to the sheet for the start.
        if (rect == null) {
            rect = new Rect(searchLayout.getLeft(), searchLayout.getTop(), searchLayout.getRight(), searchLayout.getBottom());
        }
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.sheet;
        if (rect2 == null) {
            rect2 = Preconditions.offsetRectFromParent(clippableRoundedCornerLayout, this.target);
        }
        // A copy of the start rectangle is passed to both the evaluator and the update listener,
        // so they share one Rect instance rather than the start rectangle itself.
        Rect rect3 = new Rect(rect2);
        float cornerSize = this.target.getCornerSize();
        // Corners go from the target's corner size to the larger of the sheet's current radius and
        // the helper's expanded size.
        float fMax = Math.max(clippableRoundedCornerLayout.getCornerRadius(), clipBoundsHelper.getExpandedCornerSize());
        ValueAnimator valueAnimatorOfObject = ValueAnimator.ofObject(new ReusableRectEvaluator(rect3), rect2, rect);
        valueAnimatorOfObject.addUpdateListener(new ClipBoundsUpdateListener(this, cornerSize, fMax, rect3));
        valueAnimatorOfObject.setDuration(z ? 300L : 250L);
        valueAnimatorOfObject.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setDuration(z ? 50L : 42L);
        // With the long timing the close button fades over the last 50 ms: a delay of 250 plus 50
        // ends at 300, with the rest of the set. With the short timing it fades over the first 42
        // ms.
        valueAnimatorOfFloat2.setStartDelay(z ? 250L : 0L);
        valueAnimatorOfFloat2.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.linearInterpolator));
        View buttonView = this.closeButton;
        valueAnimatorOfFloat2.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(4), new View[]{buttonView}));
        AnimatorSet animatorSet4 = new AnimatorSet();
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat3.setDuration(z ? 150L : 83L);
        // With the long timing the content fades from 75 to 225 ms; with the short timing it fades
        // over the first 83 ms.
        valueAnimatorOfFloat3.setStartDelay(z ? 75L : 0L);
        valueAnimatorOfFloat3.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.linearInterpolator));
        TouchObserverFrameLayout touchObserverFrameLayout = this.containerLayout;
        valueAnimatorOfFloat3.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(4), new View[]{this.contentView, touchObserverFrameLayout}));
        // Starts the content offset at 2.5% of the container layout's height, about 25 for a
        // height of 1000, and ends at zero.
        ValueAnimator valueAnimatorOfFloat4 = ValueAnimator.ofFloat(touchObserverFrameLayout.getHeight() * 0.050000012f / 2.0f, 0.0f);
        valueAnimatorOfFloat4.setDuration(z ? 300L : 250L);
        valueAnimatorOfFloat4.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        valueAnimatorOfFloat4.addUpdateListener(AnimationUpdater.forView(this.contentView));
        ValueAnimator valueAnimatorOfFloat5 = ValueAnimator.ofFloat(0.95f, 1.0f);
        valueAnimatorOfFloat5.setDuration(z ? 300L : 250L);
        valueAnimatorOfFloat5.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        valueAnimatorOfFloat5.addUpdateListener(new AnimationUpdater(new ViewPropertySetter(1), new View[]{touchObserverFrameLayout}));
        animatorSet4.playTogether(valueAnimatorOfFloat3, valueAnimatorOfFloat4, valueAnimatorOfFloat5);
        FrameLayout frameLayout = this.scrim;
        AnimatorSet animatorSetCreateViewAnimator = createViewAnimator(frameLayout, z, false);
        Toolbar view2 = this.secondaryToolbar;
        AnimatorSet animatorSetCreateViewAnimator2 = createViewAnimator(view2, z, false);
        ValueAnimator valueAnimatorOfFloat6 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat6.setDuration(z ? 300L : 250L);
        valueAnimatorOfFloat6.setInterpolator(InvertedInterpolator.create(z, AnimationUtils.standardInterpolator));
        // The menu crossfade listener is attached only when animateMenuItems is on; otherwise this
        // animator still runs but changes nothing.
        if (searchLayout.animateMenuItems) {
            ActionMenuView secondaryMenuView = DownloadCounter.getActionMenuView(view2);
            ActionMenuView menuView = DownloadCounter.getActionMenuView(this.toolbar);
            valueAnimatorOfFloat6.addUpdateListener(new MenuCrossfadeListener(secondaryMenuView, menuView));
        }
        EditText editText = this.editText;
        TextView textView2 = this.titleView;
        animatorSet2.playTogether(valueAnimatorOfFloat, valueAnimatorOfObject, valueAnimatorOfFloat2, animatorSet4, animatorSetCreateViewAnimator, animatorSetCreateViewAnimator2, valueAnimatorOfFloat6, createViewAnimator(editText, z, true), createViewAnimator(textView2, z, true));
        animatorSet2.addListener(new ExpandCollapseListener(this, z));
        return animatorSet2;
    }
}
