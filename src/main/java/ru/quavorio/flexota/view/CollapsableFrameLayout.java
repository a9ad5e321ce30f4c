/*
 * A frame layout that caps its height at 160 dp when its tallest child is taller, and paints a
 * fade from the window background colour over its bottom 32 dp. onMeasure records the content
 * height and whether it is collapsible, then uses progress to pick a height between the cap and
 * the full content; draw fades the gradient out as progress nears 1. While it is collapsible and
 * not yet animated, a touch down becomes a click. animateIn starts a spring toward 1 at most once,
 * using the animated flag as the guard.
 */
package ru.quavorio.flexota.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import defpackage.AnimationEndListener2;
import defpackage.CollapsableClickListener;
import defpackage.FloatSpring;
import defpackage.ProgressController;
import defpackage.Tappable;
import defpackage.ThemeColors;
import defpackage.UiUtils;
import defpackage.ku616u654u65f;

public class CollapsableFrameLayout extends FrameLayout implements Tappable {
	public final Paint gradientPaint = new Paint();
	public boolean collapsible;
	public int contentHeight;
	/**
	 * Expansion fraction: 0 gives the collapsed height with the full gradient, and 1 gives the
	 * full content height with no gradient.
	 */
	public float progress;
	/**
	 * Set once expansion starts, so later taps reach the children and animateIn does not run
	 * twice.
	 */
	public boolean animated;

	public CollapsableFrameLayout(Context ctx) {
		super(ctx);
		updateGradient();
		setWillNotDraw(false);
		setOnClickListener(new CollapsableClickListener(this, 1));
	}

	@Override
	public final boolean dispatchTouchEvent(final MotionEvent e) {
		// Returning callOnClick's result consumes the down event, so the children never see it.
		if (collapsible && !animated && e.getActionMasked() == MotionEvent.ACTION_DOWN)
			return callOnClick();
		else
			return super.dispatchTouchEvent(e);
	}

	@Override
	public final void draw(Canvas canvas) {
		super.draw(canvas);
		final Paint paint = gradientPaint;
		// Alpha falls from 255 at progress 0 to 0 at progress 1; progress 0.5 gives (int) 127.5 =
		// 127.
		paint.setAlpha((int) ((1 - progress) * 255));
		canvas.drawPaint(paint);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);

		int h = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getMeasuredHeight() > h) h = child.getMeasuredHeight();
		}
		contentHeight = h;
		// Children 300 dp tall give a 160 dp cap and collapsible true, while children 100 dp tall
		// give 100 dp and collapsible false.
		final int collapsedHeight = Math.min(contentHeight, UiUtils.dpToPx(160));
		collapsible = contentHeight > collapsedHeight;
		if (!collapsible) {
			// Content that fits is shown in full with no gradient, and taps are no longer
			// intercepted.
			progress = 1;
			animated = false;
		}

		// With a 160 dp cap, 300 dp of content and progress 0.5, the interpolated height is 230
		// dp.
		h = Math.round(UiUtils.lerp(collapsedHeight, contentHeight, progress));
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The gradient's coordinates come from the current size, so it must be rebuilt whenever
		// the size changes.
		updateGradient();
	}

	public final void updateGradient() {
		// The gradient is vertical, running from the opaque window background at the bottom edge
		// to transparent 32 dp above it, and CLAMP keeps everything above it transparent.
		gradientPaint.setShader(new LinearGradient(getWidth() / 2f, getHeight(), getWidth() / 2f, getHeight() - UiUtils.dpToPx(32),
				new int[]{ThemeColors.resolveColor(android.R.attr.windowBackground), Color.TRANSPARENT}, new float[]{0, 1}, Shader.TileMode.CLAMP));
	}

	@Override
	public final void applyTheme() {
		updateGradient();
	}

	public static void animateIn(CollapsableFrameLayout _this) {
		if (_this.collapsible && !_this.animated) {
			_this.animated = true;
			final ProgressController anim = new ProgressController(new ku616u654u65f());
			anim.setMinimumVisibleChange(0.002f);
			final FloatSpring spring = new FloatSpring(1);
			spring.setStiffness(1000);
			spring.setDampingRatio(1);
			anim.spring = spring;
			anim.addEndListener(new AnimationEndListener2(1, _this));
			anim.start();
		}
	}

	public CollapsableFrameLayout(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		updateGradient();
		setWillNotDraw(false);
		setOnClickListener(new CollapsableClickListener(this, 0));
	}
}
