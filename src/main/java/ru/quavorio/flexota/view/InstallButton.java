/*
 * A rounded button for an App whose look follows the app's InstallState. In the plain style a
 * white label sits on a gradient background; in the gradient style a gradient-coloured label sits
 * on a muted, tinted background. setApp reads the state and the stored progress from
 * AppModeRegistry, setState picks the style and label, and setProgress sweeps a dark overlay bar
 * across the button, writing a percentage while downloading. An animated state change draws the
 * old look into a bitmap and fades it out over the new one. The button is registered with the app
 * event bus while attached.
 */
package ru.quavorio.flexota.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import defpackage.AlphaUpdateListener;
import defpackage.AppClickListener;
import defpackage.AnimationEndListener2;
import defpackage.ColorMath;
import defpackage.FloatSpring;
import defpackage.GradientTextView;
import defpackage.InstallState;
import defpackage.ProgressController;
import defpackage.SnapshotFadeListener;
import defpackage.SpringUpdateListener;
import defpackage.Tappable;
import defpackage.ThemeColors;
import defpackage.UiUtils;
import defpackage.AppModeRegistry;
import defpackage.ku616u654u65f;

import java.util.ArrayList;
import java.util.Locale;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;

public class InstallButton extends FrameLayout implements Tappable {
	public static final int NONE = 0;
	public final TextView plainText;
	public final GradientTextView gradientText;
	/**
	 * overlayPaint draws the progress bar, and snapshotPaint draws the captured old look during a
	 * cross-fade.
	 */
	public final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG), snapshotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
	public final Path clipPath = new Path();
	/**
	 * The progress fraction that onDraw turns into the overlay width; setProgress either sets it
	 * directly or lets a spring animation drive it.
	 */
	public final ku616u654u65f progressState = new ku616u654u65f();
	/**
	 * Kept so that the next setProgress call can cancel a running animation first.
	 */
	public ProgressController progressAnimation;
	public App app;
	public Bitmap snapshot;
	/**
	 * Remembered so that applyTheme and updateGradient can rebuild the current style after a theme
	 * or size change.
	 */
	public int startColor, endColor;

	public InstallButton(Context ctx) {
		this(ctx, null);
	}

	public InstallButton(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		// Both labels fill the button, stacked, and each style makes exactly one of them visible.
		gradientText = new GradientTextView(this, ctx);
		gradientText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		gradientText.setTypeface(UiUtils.getRobotoMedium());
		gradientText.setGravity(Gravity.CENTER);
		addView(gradientText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
		plainText = new TextView(ctx);
		plainText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		plainText.setTextColor(Color.WHITE);
		plainText.setTypeface(UiUtils.getRobotoMedium());
		plainText.setGravity(Gravity.CENTER);
		addView(plainText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
		setWillNotDraw(false);
		// Black at alpha 0x20 (32 of 255), which darkens the area the bar covers.
		overlayPaint.setColor(0x20000000);
	}

	public final void applyGradientStyle(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;

		final GradientTextView t = gradientText;
		// The shader spans the button diagonally, so it depends on the current size and
		// onSizeChanged rebuilds it.
		t.getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
				new int[]{startColor, endColor}, new float[]{0, 1}, Shader.TileMode.MIRROR));

		final GradientDrawable d = new GradientDrawable();
		// Mixes the theme's muted button colour with the midpoint of the two gradient colours,
		// using weights 0.05 and 0.5.
		d.setColor(ColorMath.blend(0.05f, ThemeColors.resolveColor(R.attr.mutedButtonColor), ColorMath.blend(0.5f, startColor, endColor)));
		// The same drawable serves as both content and mask, so the ripple keeps the background's
		// shape.
		setBackground(new RippleDrawable(ColorStateList.valueOf(ThemeColors.resolveColor(android.R.attr.colorControlHighlight)), d, d));

		t.setVisibility(VISIBLE);
		plainText.setVisibility(GONE);
	}

	public final void updateGradient() {
		final GradientTextView t = gradientText;
		t.getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
				new int[]{startColor, endColor}, new float[]{0, 1}, Shader.TileMode.MIRROR));
	}

	@Override
	public final void draw(Canvas canvas) {
		final Path p = clipPath;
		p.rewind();
		// Clips the background, the labels and the overlay to 16 dp corners, and save/restore
		// confine the clip to this pass.
		p.addRoundRect(0, 0, getWidth(), getHeight(), UiUtils.dpToPx(16), UiUtils.dpToPx(16), Path.Direction.CW);
		canvas.save();
		canvas.clipPath(p);
		super.draw(canvas);
		canvas.restore();
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Paired with unregister on detach, so the bus holds the button only while it is on
		// screen.
		FlexApp.eventBus.register(this);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		FlexApp.eventBus.unregister(this);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The bar's width is the progress times the button width; 0.25 on a 200 px button gives 50
		// px.
		canvas.drawRoundRect(0, 0, UiUtils.lerp(0, getWidth(), progressState.value), getHeight(),
				UiUtils.dpToPx(12), UiUtils.dpToPx(12), overlayPaint);
		// The captured old look sits above the new one until the fade ends.
		if (snapshot != null) canvas.drawBitmap(snapshot, 0, 0, snapshotPaint);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateGradient();
	}

	public void setApp(App app) {
		this.app = app;
		setState(AppModeRegistry.stateOf(app), false);
		// A package with no stored value gets 0, which setProgress applies at once without a
		// spring.
		Float v = AppModeRegistry.optionsByPackage.get(app.packageName);
		setProgress(v != null ? v : 0, false);
		setOnClickListener(new AppClickListener(4, app));
	}

	public void setText(final CharSequence text) {
		plainText.setText(text);
		gradientText.setText(text);
		// The labels fill the button, so a new text alone does not measure it again for its width.
		plainText.requestLayout();
		gradientText.requestLayout();
	}

	public final void applyPlainStyle(int startColor, int endColor) {
		this.startColor = startColor;
		this.endColor = endColor;

		final GradientDrawable d = new GradientDrawable();
		d.setColors(new int[]{startColor, endColor});
		d.setOrientation(GradientDrawable.Orientation.TL_BR);
		d.setCornerRadius(UiUtils.dpToPx(16));
		setBackground(new RippleDrawable(ColorStateList.valueOf(ThemeColors.resolveColor(android.R.attr.colorControlHighlight)), d, d));

		gradientText.setVisibility(GONE);
		plainText.setVisibility(VISIBLE);
	}

	public final void setState(InstallState state, boolean animated) {
		// A zero-sized view cannot be copied into a bitmap, since createBitmap rejects zero
		// dimensions, so the change is applied without animating.
		if (getWidth() == NONE || getHeight() == NONE)
			animated = false;

		if (animated) {
			// The old look is captured before the new style and text are applied.
			final Bitmap s = snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			draw(new Canvas(s));
		}

		// A downloaded APK that is not installed or is an update is shown as pending user action.
		if (app != null && app.getApkFile().exists() && (app.needsUpdate() || !app.versionInfo.found) && state == InstallState.DEFAULT)
			state = InstallState.DOWNLOADED_PENDING_USER_ACTION;
		// cases are InstallState ordinals
		switch (state.ordinal()) {
			// Apps that were not found or need an update get the plain style, and installed,
			// current apps get the gradient style.
			case 0:
				if (!app.versionInfo.found || app.needsUpdate())
					applyPlainStyle(app.gradientStart, app.gradientEnd);
				else
					applyGradientStyle(app.gradientStart, app.gradientEnd);
				// The label is computed once and cached on the app. A found app shows
				// update-available when the version check failed or an update exists, and open
				// otherwise; an app that was not found shows login when in beta, and install
				// otherwise.
				if (app.label == null)
					app.label = FlexApp.instance.getString(app.versionInfo.found ?
							(app.versionInfo.failed || app.needsUpdate() ? R.string.update_available : R.string.open) :
							(app.versionInfo.isInBeta ? R.string.login : R.string.install));
				setText(app.label);
				break;
			case 1:
				applyGradientStyle(app.gradientStart, app.gradientEnd);
				// Starts at 0 %, and setProgress overwrites it while the download runs.
				setText("0 %");
				break;
			case 3:
				applyGradientStyle(app.gradientStart, app.gradientEnd);
				setText(getResources().getString(R.string.confirmation_required));
				break;
			case 4:
				applyGradientStyle(app.gradientStart, app.gradientEnd);
				setText(getResources().getString(R.string.installing));
				break;
		}
		if (animated) {
			final Bitmap s = snapshot;
			snapshotPaint.setAlpha(0);
			// The fade runs from 255 to 0 over 220 ms, with listeners given this view and the
			// captured bitmap.
			final ValueAnimator va = ValueAnimator.ofInt(255, 0).setDuration(220);
			va.setInterpolator(new AccelerateDecelerateInterpolator());
			va.addUpdateListener(new AlphaUpdateListener(5, this));
			va.addListener(new SnapshotFadeListener(this, 3, s));
			va.start();
			// Redraws at once so the new style shows under the fading snapshot.
			invalidate();
		}
	}

	public final void setProgress(float value, boolean animated) {
		if (progressAnimation != null)
			progressAnimation.cancel();
		// A value of 0, or any non-animated value, is applied at once, so a reset never springs
		// backwards.
		if (value == 0 || !animated) {
			progressState.value = value;
			invalidate();
		} else {
			final ProgressController anim = new ProgressController(progressState);
			anim.setMinimumVisibleChange(0.00390625f);
			final FloatSpring spring = new FloatSpring(value);
			spring.setStiffness(1000);
			spring.setDampingRatio(0.85f);
			anim.spring = spring;
			anim.addEndListener(new AnimationEndListener2(2, this));
			final SpringUpdateListener updateListener = new SpringUpdateListener(0, this);
			final ArrayList updateListeners = anim.updateListeners;
			if (!updateListeners.contains(updateListener))
				updateListeners.add(updateListener);
			progressAnimation = anim;
			anim.start();
		}
		// The percentage is truncated, so 0.999 shows 99 %, and Locale.ROOT keeps the digits
		// ASCII.
		if (app != null && AppModeRegistry.stateOf(app) == InstallState.DOWNLOADING)
			setText(String.format(Locale.ROOT, "%d %%", (int) (value * 100)));
	}

	@Override
	public final void applyTheme() {
		// The visible label shows which style is active, so that style is rebuilt with the new
		// theme colours.
		if (gradientText.getVisibility() == VISIBLE) applyGradientStyle(startColor, endColor);
		else applyPlainStyle(startColor, endColor);
	}
}
