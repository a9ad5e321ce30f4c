/*
 * Draws a centred row of white dots, one per dotCount, at a fixed step. The dot at selectedIndex
 * is bright and the next dot brightens as progress goes from 0 to 1. onMeasure sizes the view to
 * the dot row plus padding, and draw places each dot using the same step.
 */
package ru.quavorio.flexota.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ru.quavorio.flexota.FlexApp;

public class DotsBottomView extends View {
	public static final int dotDiameter = FlexApp.dp(8);
	public static final int dotWidth = FlexApp.dp(7);
	public static final int dotSpacing = FlexApp.dp(8);
	public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public int dotCount;
	public int selectedIndex;
	public float progress;

	public DotsBottomView(Context ctx) {
		this(ctx, null);
	}

	public DotsBottomView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs, 0, 0);
		dotPaint.setColor(Color.WHITE);
	}

	@Override
	public int getMinimumHeight() {
		return dotDiameter;
	}

	@Override
	public int getMinimumWidth() {
		// Each dot takes dotWidth plus dotSpacing, trailing gap included, so 3 dots need 3 × (7 +
		// 8) = 45 dp.
		return (dotWidth + dotSpacing) * dotCount;
	}

	@Override
	public final void draw(Canvas canvas) {
		super.draw(canvas);
		// w is the width left over beyond the row and start padding, and half of it shifts the row
		// to centre it; paddingDiff moves each dot down by the difference between the diameter and
		// the width.
		final int paddingDiff = dotDiameter - dotWidth, w = getWidth() - getMinimumWidth() - getPaddingStart();
		final float r = dotWidth / 2f;
		for (int i = 0; i < dotCount; i++) {
			final int l = i * (dotWidth + dotSpacing) + w / 2;
			final float out;
			final Paint p = dotPaint;
			if (i == selectedIndex) {
				// At progress 0 the selected dot has alpha 255 and the next one 128, and at 0.5
				// both get (int) 191.5 = 191.
				p.setAlpha((int) (128 + 127 * (1 - progress)));
				out = 0f * (1 - progress);
			} else if (i == selectedIndex + 1) {
				p.setAlpha((int) (128 + 127 * progress));
				out = 0f * progress;
			} else {
				p.setAlpha(128);
				out = 0;
			}
			canvas.drawCircle(l + r + out / 2 + getPaddingStart(), paddingDiff + r - out / 2 + getPaddingTop(), r + out / 2, p);
		}
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int autoWidth = getMinimumWidth();
		// The parent's specs are replaced with AT_MOST specs, so View's default measuring settles
		// on exactly the dot row plus padding.
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(getPaddingEnd() + getPaddingStart() + autoWidth, MeasureSpec.AT_MOST);
		final int autoHeight = getMinimumHeight();
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(getPaddingBottom() + getPaddingTop() + autoHeight, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
