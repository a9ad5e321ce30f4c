/*
 * A card that takes its outline and background colours from theme attributes; both constructors
 * call applyTheme, which can be called again to re-read them.
 */
package ru.quavorio.flexota.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import defpackage.Tappable;
import defpackage.ThemeColors;
import defpackage.UiUtils;
import defpackage.BaseFrameLayout;

import ru.quavorio.flexota.R;

public class ThemableCardView extends BaseFrameLayout implements Tappable {
	public ThemableCardView(Context ctx) {
		super(ctx);
		applyTheme();
	}

	@Override
	public final void applyTheme() {
		int c = ThemeColors.resolveColor(R.attr.toolbarDockbarOutlineColor);
		setStrokeColor(c);
		// A transparent outline colour turns the stroke off, and any other colour draws a 1.5 dp
		// stroke.
		setStrokeWidth(c == Color.TRANSPARENT ? 0 : UiUtils.dpToPx(1.5f));
		setCardBackgroundColor(ThemeColors.resolveColor(R.attr.cardBgColor));
	}

	public ThemableCardView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		applyTheme();
	}
}
