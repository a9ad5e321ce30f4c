/*
 * Shows a tooltip popup window for one anchor view on long press, or after the pointer hovers on
 * it, and hides it on hover exit, on detach, or after a timeout. Two static fields coordinate all
 * handlers: sActiveHandler is the one whose show is posted and waiting, and sPendingHandler is the
 * one whose popup is displayed. Because of this, showing any tooltip first hides the one already
 * on screen. show builds the window, places it above or below the anchor inside the visible
 * display frame, and schedules mHideRunnable. hide removes the window and cancels this handler's
 * pending show and hide.
 */
package defpackage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import ru.quavorio.flexota.R;

public final class TooltipHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {
    /**
     * Handler whose show runnable is posted and waiting; setActive cancels that pending show
     * before replacing it.
     */
    public static TooltipHandler sActiveHandler;
    /**
     * Non-null only while this handler's popup is displayed; onHover reads it to skip hover
     * handling while a touch tooltip is up.
     */
    public ComponentFactory mPopup;
    /**
     * Anchor point in view pixels: the view's centre after a long press, or the last accepted
     * pointer position after a hover.
     */
    public int mAnchorX;
    public int mAnchorY;
    /**
     * Set by show; picks the touch y offset, above-first placement, and the shorter hide delay.
     */
    public boolean mFromTouch;
    public final TooltipTask mShowRunnable = new TooltipTask(this, 0);
    public final TooltipTask mHideRunnable = new TooltipTask(this, 1);
    public final View mAnchorView;
    public final CharSequence mTooltipText;
    /**
     * Hover moves within this many pixels of the stored anchor, on both axes, are ignored once the
     * first move has been recorded.
     */
    public final int mHoverSlop;
    /**
     * True until a hover move is accepted; reset on hover exit and by hide, so the next first move
     * always re-arms the tooltip.
     */
    public boolean mFirstHover;
    /**
     * Handler whose popup is displayed now; show hides the previous one before taking this slot.
     */
    public static TooltipHandler sPendingHandler;

    public TooltipHandler(View view, CharSequence charSequence) {
        mAnchorView = view;
        mTooltipText = charSequence;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(mAnchorView.getContext());
        Method method = ReflectionCache.method;
        // API 28 and later supply a scaled hover slop; older versions use half the touch slop, so
        // a 16 px touch slop gives 8 px.
        if(Build.VERSION.SDK_INT >= 28) {
            mHoverSlop = ViewConfigUtils.getScaledHoverSlop(viewConfiguration);
        }
        else {
            mHoverSlop = viewConfiguration.getScaledTouchSlop() / 2;
        }
        mFirstHover = true;
        // The handler registers itself as the view's long-click and hover listener, replacing any
        // listener already set.
        mAnchorView.setOnLongClickListener(this);
        mAnchorView.setOnHoverListener(this);
    }

    /**
     * Cancels the old active handler's pending show, then posts the new handler's show after the
     * long-press timeout; passing null only cancels.
     */
    public static void setActive(TooltipHandler tooltipHandlerToSet) {
        if(sActiveHandler != null) {
            TooltipTask showRunnable = sActiveHandler.mShowRunnable;
            sActiveHandler.mAnchorView.removeCallbacks(showRunnable);
        }
        sActiveHandler = tooltipHandlerToSet;
        if (sActiveHandler != null) {
            long longPressTimeOut = (long) ViewConfiguration.getLongPressTimeout();
            sActiveHandler.mAnchorView.postDelayed(sActiveHandler.mShowRunnable, longPressTimeOut);
        }
    }

    public final void show(boolean fromTouch) {
        WeakHashMap cache = ViewCaches.cache;
        // Returns without changing any state when the anchor is not attached to a window.
        if (!ViewAttachCompat.isAttachedToWindow(mAnchorView)) {
            return;
        }
        // Cancels any pending show, then hides whichever tooltip is displayed, possibly this
        // handler's own, before claiming the displayed slot.
        setActive(null);
        TooltipHandler lastActiveHandler = sPendingHandler;
        if (lastActiveHandler != null) {
            sPendingHandler.hide();
        }
        sPendingHandler = this;
        mFromTouch = fromTouch;
        Context context = mAnchorView.getContext();
        ComponentFactory frameLayout = new ComponentFactory();
        frameLayout.params = new WindowManager.LayoutParams();
        frameLayout.displayFrame = new Rect();
        frameLayout.anchorLocation = new int[2];
        frameLayout.rootLocation = new int[2];
        WindowManager.LayoutParams windowManagerLayoutParams = (WindowManager.LayoutParams)frameLayout.params;
        frameLayout.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        frameLayout.view = view;
        frameLayout.adConfig = (TextView) view.findViewById(R.id.message);
        windowManagerLayoutParams.setTitle(ComponentFactory.class.getSimpleName());
        windowManagerLayoutParams.packageName = ((Context)frameLayout.context).getPackageName();
        // 1002 is TYPE_APPLICATION_SUB_PANEL, -2 is WRAP_CONTENT, -3 is PixelFormat.TRANSLUCENT,
        // and flags 24 is FLAG_NOT_FOCUSABLE (8) plus FLAG_NOT_TOUCHABLE (16).
        windowManagerLayoutParams.type = 1002;
        windowManagerLayoutParams.width = -2;
        windowManagerLayoutParams.height = -2;
        windowManagerLayoutParams.format = -3;
        windowManagerLayoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        windowManagerLayoutParams.flags = 24;
        int localX = mAnchorX;
        int localY = mAnchorY;
        mPopup = frameLayout;
        // Detach the tooltip view if it is still attached to a window
        if (((View) frameLayout.view).getParent() != null && ((View) frameLayout.view).getParent() != null) {
            ((WindowManager) ((Context) frameLayout.context).getSystemService("window"))
                    .removeView((View) frameLayout.view);
        }
        ((TextView) frameLayout.adConfig).setText(mTooltipText);
        windowManagerLayoutParams.token = mAnchorView.getApplicationWindowToken();
        int preciseThreshold = ((Context) frameLayout.context).getResources()
                .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_threshold);
        // Narrow anchors ignore the pointer x and centre the tooltip: with a 96 px threshold and
        // an 80 px wide anchor, localX becomes 40.
        if (mAnchorView.getWidth() < preciseThreshold) {
            localX = mAnchorView.getWidth() / 2;
        }
        int belowOffset;
        int aboveOffset;
        // Tall anchors place the tooltip extraOffset above or below the pointer y; short anchors
        // use the view's top edge (0) and bottom edge (its height).
        if (mAnchorView.getHeight() >= preciseThreshold) {
            int extraOffset = ((Context) frameLayout.context).getResources()
                    .getDimensionPixelOffset(R.dimen.tooltip_precise_anchor_extra_offset);
            belowOffset = localY + extraOffset;
            aboveOffset = localY - extraOffset;
        } else {
            belowOffset = mAnchorView.getHeight();
            aboveOffset = 0;
        }
        // 49 is TOP plus CENTER_HORIZONTAL, so x is measured from the horizontal centre, which is
        // why half the root width is subtracted below.
        windowManagerLayoutParams.gravity = 49;
        int tooltipOffset = ((Context) frameLayout.context).getResources()
                .getDimensionPixelOffset(mFromTouch ? R.dimen.tooltip_y_offset_touch
                : R.dimen.tooltip_y_offset_non_touch);
        View rootView = mAnchorView.getRootView();
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        // Type 2 is TYPE_APPLICATION; any other root walks the context chain to the first Activity
        // and uses its decor view.
        if (!(rootParams instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) rootParams).type != 2) {
            // Use the activity's decor view as the root when the anchor is not in an application window
            for (Context baseContext = mAnchorView.getContext(); baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext)
                    .getBaseContext()) {
                if (baseContext instanceof Activity) {
                    rootView = ((Activity) baseContext).getWindow().getDecorView();
                    break;
                }
            }
        }
        // With no root view, x and y keep their default of 0, and the popup is still added below.
        if (rootView == null) {
            Log.e("TooltipPopup", "Cannot find app view");
        } else {
            rootView.getWindowVisibleDisplayFrame((Rect) frameLayout.displayFrame);
            Rect displayFrame = (Rect) frameLayout.displayFrame;
            if (displayFrame.left < 0 && displayFrame.top < 0) {
                // Fall back to the screen size below the status bar
                Resources resources = ((Context) frameLayout.context).getResources();
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                // The status bar height comes from the framework dimen, or is 0 when that resource
                // is not found.
                int statusBarHeight = identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                ((Rect) frameLayout.displayFrame).set(0, statusBarHeight, displayMetrics.widthPixels, displayMetrics.heightPixels);
            }
            rootView.getLocationOnScreen((int[]) frameLayout.rootLocation);
            mAnchorView.getLocationOnScreen((int[]) frameLayout.anchorLocation);
            int[] anchorLocation = (int[]) frameLayout.anchorLocation;
            int[] rootLocation = (int[]) frameLayout.rootLocation;
            // Converts the anchor's screen position to be relative to the root view, which is the
            // space the popup coordinates use.
            anchorLocation[0] -= rootLocation[0];
            anchorLocation[1] -= rootLocation[1];
            // With a root width of 1080, an anchor x of 100 and a localX of 40, x is 100 + 40 -
            // 540 = -400, meaning 400 px left of centre.
            windowManagerLayoutParams.x = anchorLocation[0] + localX - rootView.getWidth() / 2;
            // makeMeasureSpec(0, 0) is UNSPECIFIED, so the tooltip is measured at its natural
            // height.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            ((View) frameLayout.view).measure(measureSpec, measureSpec);
            int tooltipHeight = ((View) frameLayout.view).getMeasuredHeight();
            int anchorTop = ((int[]) frameLayout.anchorLocation)[1];
            // With anchorTop 500, aboveOffset 0, tooltipOffset 16 and height 60, yAbove is 424;
            // with belowOffset 100, yBelow is 616.
            int yAbove = aboveOffset + anchorTop - tooltipOffset - tooltipHeight;
            int yBelow = anchorTop + belowOffset + tooltipOffset;
            // Touch tooltips go above unless yAbove is negative; other tooltips go below when the
            // tooltip's bottom fits within the display frame height, otherwise above.
            if (mFromTouch) {
                if (yAbove >= 0) {
                    windowManagerLayoutParams.y = yAbove;
                } else {
                    windowManagerLayoutParams.y = yBelow;
                }
            } else if (tooltipHeight + yBelow <= ((Rect) frameLayout.displayFrame).height()) {
                windowManagerLayoutParams.y = yBelow;
            } else {
                windowManagerLayoutParams.y = yAbove;
            }
        }
        ((WindowManager) ((Context) frameLayout.context).getSystemService("window"))
                .addView((View) frameLayout.view, (WindowManager.LayoutParams) frameLayout.params);
        // The detach callback lets hide remove the popup when the anchor leaves its window; hide
        // unregisters it again.
        mAnchorView.addOnAttachStateChangeListener(this);
        int offsetX;
        // Hide delay in ms: 2500 after touch, otherwise 3000 or 15000 minus the long-press
        // timeout, depending on bit 0x1 of getSystemUiFlags; a 500 ms timeout gives 2500 or 14500.
        if (mFromTouch) {
            offsetX = 2500;
        } else {
            if ((ViewAnimationCompat.getSystemUiFlags(mAnchorView) & 1) == 1) {
                offsetX = 3000 - ViewConfiguration.getLongPressTimeout();
            }
            else {
                offsetX = 15000 - ViewConfiguration.getLongPressTimeout();
            }
        }
        TooltipTask showHiderunnable = mHideRunnable;
        // Removing the old callback first keeps a single hide pending when show runs again.
        mAnchorView.removeCallbacks(showHiderunnable);
        mAnchorView.postDelayed(showHiderunnable, offsetX);
    }

    /**
     * Only the displayed handler removes its window, but the pending show and hide are cancelled
     * on every call, so hide works on a handler that is not showing.
     */
    public final void hide() {
        if (sPendingHandler == this) {
            sPendingHandler = null;
            ComponentFactory popup = mPopup;
            if (popup != null) {
                if (((View) popup.view).getParent() != null) {
                    ((WindowManager) ((Context) popup.context).getSystemService("window"))
                            .removeView((View) popup.view);
                }
                mPopup = null;
                mFirstHover = true;
                mAnchorView.removeOnAttachStateChangeListener(this);
            }
            else {
                Log.e("TooltipCompatHandler", "sActiveHandler.mPopup == null");
            }
        }
        if (TooltipHandler.sActiveHandler == this) {
            TooltipHandler.setActive(null);
        }
        mAnchorView.removeCallbacks(mHideRunnable);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        hide();
    }

    @Override
    public final boolean onLongClick(View view) {
        // A long press anchors at the view's centre and shows in touch mode; returning true
        // consumes the long click.
        mAnchorX = view.getWidth() / 2;
        mAnchorY = view.getHeight() / 2;
        show(true);
        return true;
    }

    @Override
    public final boolean onHover(View view, MotionEvent motionEvent) {
        // Hover is ignored while a touch tooltip is up, and also whenever touch exploration is
        // enabled.
        if (mPopup != null && mFromTouch) {
            return false;
        }
        else {
            AccessibilityManager accessibilityManager = (AccessibilityManager)mAnchorView.getContext().getSystemService("accessibility");
            if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                return false;
            }
            else {
                switch(motionEvent.getAction()) {
                    // 7 is ACTION_HOVER_MOVE and 10 is ACTION_HOVER_EXIT.
                    case 7:
                        if (mAnchorView.isEnabled() && mPopup == null) {
                            int x = (int)motionEvent.getX();
                            int y = (int)motionEvent.getY();
                            // Ignore moves that stay within the hover slop of the last anchor
                            if(!mFirstHover && Math.abs(x - mAnchorX) <= mHoverSlop && Math.abs(y - mAnchorY) <= mHoverSlop) {
                                break;
                            }

                            mAnchorX = x;
                            mAnchorY = y;
                            mFirstHover = false;
                            // Each accepted move re-posts the show, so the tooltip only appears
                            // once the pointer stays within the slop for the long-press timeout.
                            setActive(this);
                        }
                        break;
                    case 10:
                        mFirstHover = true;
                        hide();
                        break;
                }

                // Returns false so the event still goes on to the view's own hover handling.
                return false;
            }
        }
    }
}
