package defpackage;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;

public abstract class BaseDialogFragment extends BaseFragment {

    public View contentView;

    public BaseDialogFragment(Object[] retainedObjects) {
        super(retainedObjects);
    }

    public abstract View createView(ViewGroup viewGroup);

    public abstract HeaderView getHeaderView();

    public abstract void setupViews();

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
        ModelStore store = this.modelStore;
        // Keep the stored models across configuration changes.
        if (store != null && !changingConfigurations) {
            store.clear();
        }
        contentView = null;
    }

    @Override
    public void onDestroyView() {
        if (contentView != null) {
            LayoutThemer.detach(contentView);
        }
    }
}
