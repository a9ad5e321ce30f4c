package defpackage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import ru.quavorio.flexota.FlexApp;

/**
 * One tab's fragment stack and router: opens fragments on top, goes back, and follows a swipe
 * from the start edge back to the fragment below.
 */
public final class FragmentHost extends FrameLayout implements Runnable {
    public static final float angleThreshold = 30.0f;
    public static Context appContext = FlexApp.instance;
    public static final SpringModule springModule = new SpringModule();
    public static final Transformer defaultTransformer = new Transformer() {
    };

    public Stack<BaseFragment> fragmentStack = new Stack<>();
    public final ArrayList transitionListeners = new ArrayList();
    public final Side[] swipeSides = {Side.START};
    public final GestureDetector gestureDetector;
    public final float touchSlop;
    public final boolean layoutDirection;
    public boolean reversed;
    public Object touchHelper = TouchHelper.horizontal;
    public int scrollCheckOptions;
    public boolean swiping, swipeBlocked, animating, isAnimating, drawerDragging, stateSaved, closing;
    public float swipeProgress = 1.0f, swipeStartOffset, fraction;
    public Side swipeSide;
    public RemoteConfigDao transition;
    public ViewGroup drawerLayout;
    public InsetExtension insetExtension;
    public BaseEdgeToEdgeActivity navigationListener;
    public AnimatedView settleAnimation;
    // Shows the page opened last; the page runs it once its content has loaded.
    public Runnable pendingTask;
    public int topInset, bottomInset;
    // The fragment being closed while its exit finishes.
    public BaseFragment current;

    public FragmentHost(BaseEdgeToEdgeActivity activity) {
        super(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        layoutDirection = getLayoutDirection() == LAYOUT_DIRECTION_LTR;
        gestureDetector = new GestureDetector(activity, new SwipeGestureListener(this, 1));
    }

    public static SpringModule getSpringModule() {
        return springModule;
    }

    public static Transformer getDefaultTransformer() {
        return defaultTransformer;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public final Transformer getInstanceDefaultTransitionTransformer() {
        return null;
    }

    public final Stack<BaseFragment> getFragmentStack() {
        return fragmentStack;
    }

    // This host keeps no views of destroyed fragments for reuse.
    public final List<View> getDestroyedViews() {
        return Collections.emptyList();
    }

    public final ArrayList getSharedTransformListeners() {
        return transitionListeners;
    }

    public final BaseFragment getCurrentFragment() {
        return fragmentStack.isEmpty() ? null : (BaseFragment) fragmentStack.peek();
    }

    public final BaseFragment2 getCurrentBaseFragment() {
        BaseFragment fragment = getCurrentFragment();
        return fragment instanceof BaseFragment2 ? (BaseFragment2) fragment : null;
    }

    public final View getFrontView() {
        BaseFragment fragment = getCurrentFragment();
        return fragment != null ? fragment.view : null;
    }

    public final View getBackView() {
        BaseFragment below = getBelowFragment();
        return below != null ? below.view : null;
    }

    // 1 when the top fragment is fully shown, less while a swipe uncovers the one below.
    public final float getCurrentProgress() {
        return swipeProgress;
    }

    public final void setInsetExtension(InsetExtension insetExtension) {
        this.insetExtension = insetExtension;
    }

    public final InsetExtension getInsetExtension() {
        return insetExtension;
    }

    public final void setNavigationListener(BaseEdgeToEdgeActivity listener) {
        navigationListener = listener;
    }

    public final void setTopInset(int topInset) {
        this.topInset = topInset;
        for (BaseFragment fragment : fragmentStack) padBelowToolbar(fragment);
    }

    // A page's content starts below the toolbar band: the status bar and the page's own toolbar.
    public final void padBelowToolbar(BaseFragment fragment) {
        if (fragment instanceof BaseDialogFragment) fragment.view.setPadding(0, topInset + ((BaseDialogFragment) fragment).getViewHeight(), 0, 0);
    }

    public final void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }

    public final void setRootFragment(BaseFragment fragment) {
        fragmentStack.push(fragment);
    }

    /**
     * Takes over a stack (a tab's history kept across a rebuild). Fragments not in the new stack
     * are dropped; keep leaves the views of the new stack as they were.
     */
    public final void attachStack(Stack stack, boolean keep) {
        for (Object fragment : fragmentStack) {
            if (!stack.contains(fragment)) destroy((BaseFragment) fragment);
        }
        fragmentStack = stack;
        removeAllViews();
        for (Object item : stack) {
            BaseFragment fragment = (BaseFragment) item;
            if (fragment.view == null || !keep) {
                if (fragment.view != null) destroy(fragment);
                create(fragment);
            } else if (fragment.view.getParent() != null) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            addView(fragment.view);
            fragment.view.setVisibility(item == stack.peek() ? VISIBLE : GONE);
        }
    }

    public final void create(BaseFragment fragment) {
        fragment.attach(this);
        // The views exist before onCreate, whose observers may get their value at once.
        fragment.setView(fragment.createView(this));
        fragment.initViews();
        fragment.onCreate();
        fragment.loadData();
        fragment.onResume();
    }

    public final void destroy(BaseFragment fragment) {
        fragment.onDestroyView();
        fragment.onDetach();
        fragment.onDestroy();
        if (fragment.view != null) removeView(fragment.view);
        fragment.view = null;
    }

    /**
     * Opens the fragment on top of this tab's stack; the one below stays built but hidden. A page
     * is shown by pendingTask, which the page runs once its content has loaded.
     */
    public final void open(BaseFragment fragment) {
        BaseFragment previous = getCurrentFragment();
        if (previous instanceof BaseDialogFragment) ((BaseDialogFragment) previous).onViewHide();
        fragmentStack.push(fragment);
        create(fragment);
        addView(fragment.view);
        padBelowToolbar(fragment);
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).onViewAttached();
            pendingTask = new AppOpenTask((BaseDialogFragment) fragment);
        }
        if (previous != null) previous.view.setVisibility(GONE);
        swipeProgress = 1.0f;
        updateToolbars();
        applyProgress();
    }

    // The toolbars show the top page's bar over the one below, as a swipe leaves them.
    public final void updateToolbars() {
        for (Object listener : transitionListeners) ((CrossfadeLayout) listener).updateContent(getBelowFragment(), fragmentStack.peek());
    }

    public final BaseFragment getBelowFragment() {
        return fragmentStack.size() > 1 ? fragmentStack.get(fragmentStack.size() - 2) : null;
    }

    // Closes the top fragment; false when it is the tab's root.
    public final boolean back() {
        if (fragmentStack.size() < 2 || animating) return false;
        BaseFragment fragment = (BaseFragment) fragmentStack.pop();
        destroy(fragment);
        View front = getFrontView();
        front.setVisibility(VISIBLE);
        if (getCurrentFragment() instanceof BaseDialogFragment) ((BaseDialogFragment) getCurrentFragment()).onViewShow();
        swipeProgress = 1.0f;
        updateToolbars();
        applyProgress();
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean swipe = gestureDetector.onTouchEvent(event) && swiping;
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) finishGesture();
        return swipe;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) finishGesture();
        return true;
    }

    // A released swipe settles to whichever side is nearer.
    public final void finishGesture() {
        if (swiping && !animating) {
            finishTracking();
            settle(swipeProgress > 0.5f);
        }
        swipeBlocked = false;
        drawerDragging = false;
    }

    public final void finishTracking() {
        swiping = false;
    }

    // Moves the front view off by the uncovered part of the width; the toolbars fade to match.
    public final void applyProgress() {
        View front = getFrontView();
        if (front != null) front.setTranslationX((1.0f - swipeProgress) * getWidth() * (reversed ? -1 : 1));
        for (Object listener : transitionListeners) ((CrossfadeLayout) listener).onTransition(null, getBelowFragment(), getCurrentFragment(), swipeProgress);
        if (navigationListener != null) navigationListener.controller.contentView.invalidate();
    }

    public final void applySwipeProgress() {
        applyProgress();
    }

    /**
     * Animates the swipe to its end: back to the top fragment when stay is true, else off screen,
     * after which the top fragment is closed.
     */
    public final void settle(boolean stay) {
        animating = true;
        closing = !stay;
        float start = swipeProgress;
        AnimatedView spring = springModule.springFactory.create(Sentinel.EMPTY);
        spring.subscriptions.add(new ProgressUpdateListener(this, stay ? start - 1.0f : start, 1.0f - start));
        spring.stateListeners.add(new DispatchCallback(this, this, 1));
        settleAnimation = spring;
        spring.start();
    }

    // Applies fraction, the share of the top fragment still shown, as the swipe progress.
    public final void refreshState() {
        swipeProgress = fraction;
        applyProgress();
    }

    // Ends a settle; a swipe that went off screen closes the top fragment.
    public final void finishTransition() {
        if (!animating) return;
        animating = false;
        settleAnimation = null;
        transition = null;
        if (closing) back();
        else if (getBackView() != null) getBackView().setVisibility(GONE);
    }

    @Override
    public final void run() {
        finishTransition();
    }

    public final void updateState() {
        refreshState();
    }

    // True when a view under the touch can still scroll towards the swipe.
    public final boolean canChildScroll(ViewGroup group, MotionEvent event, Side side, int options) {
        if (group == null) return false;
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || event.getX() < child.getLeft() || event.getX() >= child.getRight() || event.getY() < child.getTop() || event.getY() >= child.getBottom()) continue;
            int direction = side.isHorizontal() ? (side.matchesStart(layoutDirection) ? -1 : 1) : (side == Side.TOP ? -1 : 1);
            if (side.isHorizontal() ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction)) return true;
            if (child instanceof ViewGroup) {
                MotionEvent inner = MotionEvent.obtain(event);
                inner.offsetLocation(-child.getLeft(), -child.getTop());
                boolean scrolls = canChildScroll((ViewGroup) child, inner, side, options);
                inner.recycle();
                if (scrolls) return true;
            }
        }
        return false;
    }
}
