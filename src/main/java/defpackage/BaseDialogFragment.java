package defpackage;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;

public abstract class BaseDialogFragment extends BaseFragment {

    public View contentView;
    public View cachedView;
    public Bundle savedState;

    public BaseDialogFragment(Object[] retainedObjects) {
        super(retainedObjects);
    }

    public abstract View createView(ViewGroup viewGroup);

    public abstract HeaderView getHeaderView();

    public abstract void setupViews();

    @Override
    public void initViews() {
        setupViews();
    }

    @Override
    public void loadData() {
    }

    // The toolbar view shown for this page.
    public abstract View onCreateToolbar(ViewGroup parent);

    public int getViewHeight() {
        return getActionBarHeight();
    }

    // The page's view was built and added to its host.
    public void onViewAttached() {
    }

    // The page became visible on top of its host's stack.
    public void onViewShow() {
    }

    // Another page covers this one, or it is being closed.
    public void onViewHide() {
    }

    // The page's view is going away.
    public void onUnbindView() {
    }

    /**
     * Return the height of an action bar.
     * @return the height of an action bar
     */
    public final int getActionBarHeight() {
        // Resolves the theme's actionBarSize in pixels, falling back to 0 when unset.
        TypedArray ta = getActivity().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionBarHeight = ta.getDimensionPixelSize(0, 0);
        ta.recycle();
        return actionBarHeight;
    }

    @Override
    public void onDestroy() {
        savedState = null;
        LifecycleRegistry registry = this.lifecycleRegistry;
        // Stop is sent before destroy so observers receive the events in lifecycle order.
        registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        registry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        Activity activity = getActivity();
        // With no activity attached this is false, so the stored models are cleared.
        boolean changingConfigurations = activity != null && activity.isChangingConfigurations();
        CloseableRegistry store = this.viewModelStore;
        // Keep the stored models across configuration changes.
        if (store != null && !changingConfigurations) {
            store.closeAll();
        }
        contentView = null;
    }

    // A tap on the toolbar's corner icon closes this page.
    public void onCornerTap() {
        host.back();
    }

    @Override
    public void onDestroyView() {
        onViewHide();
        onUnbindView();
        if (contentView != null) {
            LayoutThemer.detach(contentView);
        }
    }
}
