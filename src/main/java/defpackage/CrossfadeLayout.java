/*
 * Hosts the header views of two fragments and animates between them. updateContent builds and adds
 * a main view and a secondary view. onTransition then sets their alpha and horizontal offset from
 * a progress value and picks a menu icon mode and fadeProgress. onDraw paints a background
 * rectangle shaped by fadeProgress beneath the children, and draw paints the icon above them.
 * Touch events go to the gesture detector before any child.
 */
package defpackage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrossfadeLayout extends FrameLayout implements TransitionListener, Tappable {
	public final ku611u618u6e5 gestures;
	public View mainView;
	public View secondaryView;
	/**
	 * Instance ids of the fragments now shown; -1 means none, and updateContent compares them to
	 * skip rebuilding.
	 */
	public int secondaryInstanceId = -1;
	public int mainInstanceId = -1;
	public final Rect bounds = new Rect();
	public final Paint paint = new Paint(1);
	public final MenuDrawable menuDrawable = new MenuDrawable(this.getContext(), ThemeColors.resolveColor(16843829));
	/**
	 * Eight dp in pixels, the icon's inset from the left edge and from below the status bar.
	 */
	public final int menuDrawablePadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, this.getResources().getDisplayMetrics());
	public int actionBarSize;
	public int statusbarHeight;
	public BaseFragment config;
	public Float crossOverrideVal;
	public float fadeProgress;
	public static final int DEFAULT_STATE;

	public int getColorRes() {
		return android.R.attr.windowBackground;
	}

	public int getActionBarSize() {
		return this.actionBarSize;
	}

	public int getMenuDrawablePadding() {
		return this.menuDrawablePadding;
	}

	public MenuDrawable getMenuDrawable() {
		return this.menuDrawable;
	}

	public int getStatusbarHeight() {
		return this.statusbarHeight;
	}

	public Float getCrossOverrideVal() {
		return this.crossOverrideVal;
	}

	public void setCrossOverrideVal(final Float crossOverrideVal) {
		this.crossOverrideVal = crossOverrideVal;
		// When non-null, the icon morphs toward X from the config fragment's header type, or from
		// BURGER if it has none. If computeMode raises its flag the value is reversed, so 0.3
		// becomes 0.7; null only redraws.
		if (crossOverrideVal != null) {
			final AtomicBoolean atomicBoolean = new AtomicBoolean();
			final HeaderView burger = HeaderView.BURGER;
			final BaseFragment config = this.config;
			HeaderView presenter = burger;
			if (config instanceof BaseDialogFragment) {
				presenter = ((BaseDialogFragment)config).getHeaderView();
			}
			final int mode = computeMode(presenter, HeaderView.X, atomicBoolean);
			float n;
			if (atomicBoolean.get()) {
				n = 1.0f - crossOverrideVal;
			}
			else {
				n = crossOverrideVal;
			}
			this.menuDrawable.setMode(mode, n);
		}
		this.invalidate();
	}

	public static int computeMode(final HeaderView headerView, final HeaderView headerView2, final AtomicBoolean atomicBoolean) {
		// Returns 0 if either type is null. From ordinal 1, a target of ordinal 2 gives 3, 3 gives
		// 4, and anything else gives 1 with the flag set. Any other source gives 2, 5 or 1 for the
		// same targets. The flag is only ever set, so callers pass a fresh one.
		if (headerView != null && headerView2 != null) {
			final int ordinal = headerView.ordinal();
			if (ordinal != 1) {
				final int ordinal2 = headerView2.ordinal();
				if (ordinal2 != 2) {
					if (ordinal2 != 3) {
						return 1;
					}
					return 5;
				}
				else {
					return 2;
				}
			}
			else {
				final int ordinal3 = headerView2.ordinal();
				if (ordinal3 != 2) {
					if (ordinal3 != 3) {
						atomicBoolean.set(true);
						return 1;
					}
					return 4;
				}
				else {
					return 3;
				}
			}
		}
		return 0;
	}

	public CrossfadeLayout(final Context context) {
		super(context);
		final TypedArray obtainStyledAttributes = this.getContext().getTheme().obtainStyledAttributes(new int[] { 16843499 });
		// Reads one theme dimension into actionBarSize, the side of the square icon; it is 0 when
		// the attribute is absent.
		this.actionBarSize = (int)obtainStyledAttributes.getDimension(0, 0.0f);
		obtainStyledAttributes.recycle();
		// ViewGroups skip onDraw by default, and the background rectangle is painted there.
		this.setWillNotDraw(false);
		this.gestures = new ku611u618u6e5(this.getContext(), new SwipeGestureListener(this, 0));
		this.applyTheme();
	}

	@Override
	public final void onConfigurationChanged(final Configuration configuration) {
		super.onConfigurationChanged(configuration);
		final TypedArray obtainStyledAttributes = this.getContext().getTheme().obtainStyledAttributes(new int[] { 16843499 });
		this.actionBarSize = (int)obtainStyledAttributes.getDimension(0, 0.0f);
		obtainStyledAttributes.recycle();
	}

	@Override
	public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
		// If the gesture detector consumes an event, no child receives it.
		return this.gestures.signatures(motionEvent) || super.dispatchTouchEvent(motionEvent);
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		final Paint paint = this.paint;
		final Rect bounds = this.bounds;
		// With only the secondary view, the rect slides in from the right: width 1000 and progress
		// 0.25 put its left edge at 750. With only the main view, it grows from the left. With
		// both, it fills the layout with alpha progress times 255.
		if (this.mainView != null || this.secondaryView != null) {
			int n;
			if (this.mainView == null) {
				n = (int)((1.0f - this.fadeProgress) * this.getWidth());
				bounds.set(n, 0, this.getWidth() + n, this.getHeight());
				paint.setAlpha(255);
			}
			else if (this.secondaryView == null) {
				bounds.set(0, 0, (int)(this.fadeProgress * this.getWidth()), this.getHeight());
				paint.setAlpha(255);
			}
			else {
				bounds.set(0, 0, this.getWidth(), this.getHeight());
				paint.setAlpha((int)(this.fadeProgress * 255.0f));
			}
			canvas.drawRect(bounds, paint);
		}
	}

	@Override
	public final void draw(final Canvas canvas) {
		// Drawing after super.draw puts the icon above the children and the background.
		super.draw(canvas);
		if (this.mainView != null || this.secondaryView != null) {
			int n;
			if (this.mainView == null) {
				n = (int)((1.0f - this.fadeProgress) * this.getWidth());
			}
			else if (this.secondaryView == null) {
				// With only the main view, the icon moves left as progress falls, by half the
				// width at progress 0.
				n = (int)((1.0f - this.fadeProgress) * -this.getWidth() * 0.5f);
			}
			else {
				n = 0;
			}
			canvas.save();
			final int menuDrawablePadding = this.menuDrawablePadding;
			canvas.translate((float)(n + menuDrawablePadding), (float)(menuDrawablePadding + this.statusbarHeight));
			final int actionBarSize = this.actionBarSize;
			this.menuDrawable.setBounds(0, 0, actionBarSize, actionBarSize);
			this.menuDrawable.draw(canvas);
			canvas.restore();
		}
	}

	public void setStatusbarHeight(final int statusbarHeight) {
		this.statusbarHeight = statusbarHeight;
		// Top padding keeps the children below the status bar; draw shifts the icon down by the
		// same height.
		this.setPadding(0, statusbarHeight, 0, 0);
		this.requestLayout();
	}

	public final View createView(final BaseFragment baseFragment) {
		// Only a BaseDialogFragment yields a view; anything else gives null and leaves that slot
		// empty. The toolbar is built once and cached on the fragment, at full width, with a view
		// height of -1 mapped to 0.
		if (baseFragment instanceof BaseDialogFragment) {
			final BaseDialogFragment baseDialogFragment = (BaseDialogFragment)baseFragment;
			View advert = baseDialogFragment.cachedView;
			if (advert == null) {
				advert = baseDialogFragment.onCreateToolbar(this);
				int n;
				if (baseDialogFragment.getViewHeight() == -1) {
					n = 0;
				}
				else {
					n = baseDialogFragment.getViewHeight();
				}
				if (advert.getLayoutParams() != null) {
					final ViewGroup.LayoutParams layoutParams = advert.getLayoutParams();
					layoutParams.width = -1;
					layoutParams.height = n;
				}
				else {
					advert.setLayoutParams(new LayoutParams(-1, n));
				}
				baseDialogFragment.cachedView = advert;
			}
			// A listener makes the view clickable, so taps on the header are consumed by it.
			if (!advert.hasOnClickListeners()) {
				advert.setOnClickListener(new ClickNoop());
			}
			return advert;
		}
		return null;
	}

	public final void onTransition(final IdResolver idResolver, final BaseFragment baseFragment, final BaseFragment baseFragment2, float n) {
		float n6 = 1.0f;
		// n2 is the main side's remaining weight. With a secondary view present, a null main
		// fragment forces it to 0, so the secondary view shows fully at once.
		float n2 = 1.0f - n;
		HeaderView headerView3 = null;
		HeaderView headerView2;
		final View secondaryView = this.secondaryView;
		if (secondaryView != null) {
			if (baseFragment == null) {
				n2 = 0.0f;
			}
			secondaryView.setAlpha(1.0f - n2);
			if (this.mainView == null) {
				// Width 1000 and n 0.5 give an offset of 500 when the secondary view is alone, or
				// 250 beside a main view.
				this.secondaryView.setTranslationX(this.getWidth() * n2);
			}
			else {
				this.secondaryView.setTranslationX(this.getWidth() * n2 * 0.5f);
			}
			if (baseFragment2 != null) {
				headerView2 = ((BaseDialogFragment)baseFragment2).getHeaderView();
			}
			else {
				headerView2 = null;
			}
		}
		else {
			headerView2 = null;
		}
		final View mainView = this.mainView;
		if (mainView != null) {
			mainView.setAlpha(n2);
			final float width = (float)this.getWidth();
			// The main view drifts left by 0.4 of the covered distance: -200 px at width 1000 and
			// n 0.5.
			this.mainView.setTranslationX(-(width - width * n2) * 0.4f);
			if (baseFragment != null) {
				headerView3 = ((BaseDialogFragment)baseFragment).getHeaderView();
			}
		}
		final Float crossOverrideVal = this.crossOverrideVal;
		final MenuDrawable menuDrawable = this.menuDrawable;
		// With an override, the icon stays in mode 2 and fadeProgress depends only on which sides
		// have a header: main only n2, secondary only 1 minus n2, neither 0, both 1.
		if (crossOverrideVal != null) {
			menuDrawable.setMode(2, crossOverrideVal);
			if (headerView2 == null && headerView3 != null) {
				this.fadeProgress = n2;
			}
			else if (headerView3 == null && headerView2 != null) {
				this.fadeProgress = 1.0f - n2;
			}
			else if (headerView3 == null) {
				this.fadeProgress = 0.0f;
			}
			else {
				this.fadeProgress = 1.0f;
			}
		}
		else if (headerView2 == null && headerView3 != null) {
			// Only the main header exists, so the icon fades out with it.
			menuDrawable.setAlpha((int)(255.0f * n2));
			menuDrawable.iconVisible = true;
			menuDrawable.invalidateSelf();
			this.fadeProgress = n2;
		}
		else if (headerView3 == null && headerView2 != null) {
			// Only the incoming header exists: the icon fades in and rests in the mode from that
			// type toward the next enum value, wrapping around.
			final float n3 = 1.0f - n2;
			menuDrawable.setAlpha((int)(255.0f * n3));
			menuDrawable.iconVisible = true;
			menuDrawable.invalidateSelf();
			this.fadeProgress = n3;
			final AtomicBoolean atomicBoolean = new AtomicBoolean();
			final HeaderView[] values = HeaderView.values();
			menuDrawable.setMode(computeMode(headerView2, values[(headerView2.ordinal() + 1) % values.length], atomicBoolean), 0.0f);
		}
		else if (headerView3 == null) {
			// No header on either side hides the icon and the background.
			menuDrawable.setAlpha(0);
			menuDrawable.iconVisible = false;
			menuDrawable.invalidateSelf();
			this.fadeProgress = 0.0f;
		}
		else {
			menuDrawable.setAlpha(255);
			menuDrawable.iconVisible = true;
			menuDrawable.invalidateSelf();
			this.fadeProgress = 1.0f;
			// Different types morph by n, or by n2 when computeMode sets its flag; n2 is first
			// clamped to 0..1.
			if (headerView3 != headerView2) {
				final AtomicBoolean atomicBoolean2 = new AtomicBoolean();
				final float max = Math.max(0.0f, Math.min(1.0f, n2));
				menuDrawable.setMode(computeMode(headerView3, headerView2, atomicBoolean2), !atomicBoolean2.get() ? 1.0f - max : max);
			}
			else {
				// The same type on both sides gives a fixed mode: ordinal 0 gives 5 at 0, 2 gives
				// 6 at 0, 3 gives 6 at 1, and others give 4 at 0.
				final int ordinal = headerView3.ordinal();
				int n7;
				if (ordinal != 0) {
					n7 = 6;
					if (ordinal != 2) {
						if (ordinal != 3) {
							n7 = 4;
							n6 = 0.0f;
						}
					}
					else {
						n6 = 0.0f;
					}
				}
				else {
					n7 = 5;
					n6 = 0.0f;
				}
				menuDrawable.setMode(n7, n6);
			}
		}
		this.invalidate();
		final int accentColor = ThemeColors.resolveColor(16843829);
		final MenuDrawable menuDrawable2 = this.menuDrawable;
		menuDrawable2.primaryPaint.setColor(accentColor);
		menuDrawable2.secondaryPaint.setColor(accentColor);
		menuDrawable2.invalidateSelf();
		this.invalidate();
	}

	@Override
	public final void applyTheme() {
		// The background colour comes from getColorRes, which subclasses may override. This runs
		// from the constructor.
		this.paint.setColor(ThemeColors.resolveColor(this.getColorRes()));
		final int accentColor = ThemeColors.resolveColor(16843829);
		final MenuDrawable menuDrawable = this.menuDrawable;
		menuDrawable.primaryPaint.setColor(accentColor);
		menuDrawable.secondaryPaint.setColor(accentColor);
		menuDrawable.invalidateSelf();
		this.invalidate();
	}

	public final void updateContent(final BaseFragment config, final BaseFragment baseFragment) {
		// The secondary fragment becomes config, which setCrossOverrideVal reads. The rebuild is
		// skipped only when both fragments are non-null and their ids match the shown ones.
		this.config = baseFragment;
		if (config != null && config.instanceId == this.mainInstanceId && baseFragment != null && baseFragment.instanceId == this.secondaryInstanceId) {
			return;
		}
		int instanceId;
		if (baseFragment != null) {
			instanceId = baseFragment.instanceId;
		}
		else {
			instanceId = -1;
		}
		this.secondaryInstanceId = instanceId;
		int instanceId2;
		if (config != null) {
			instanceId2 = config.instanceId;
		}
		else {
			instanceId2 = -1;
		}
		this.mainInstanceId = instanceId2;
		this.removeAllViews();
		this.mainView = null;
		this.secondaryView = null;
		this.mainView = this.createView(config);
		final View mainView = this.mainView;
		if (mainView != null) {
			// Gravity 16 is Gravity.CENTER_VERTICAL.
			if (mainView.getLayoutParams() instanceof LayoutParams) {
				((LayoutParams)this.mainView.getLayoutParams()).gravity = 16;
			}
			this.addView(this.mainView);
		}
		this.secondaryView = this.createView(baseFragment);
		final View secondaryView = this.secondaryView;
		if (secondaryView != null) {
			if (secondaryView.getLayoutParams() instanceof LayoutParams) {
				((LayoutParams)this.secondaryView.getLayoutParams()).gravity = 16;
			}
			// Stays invisible until onTransition raises its alpha.
			this.secondaryView.setAlpha(0.0f);
			this.addView(this.secondaryView);
		}
		this.requestLayout();
	}

	static {
		DEFAULT_STATE = 0;
	}
}
