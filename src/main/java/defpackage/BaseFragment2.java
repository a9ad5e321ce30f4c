package defpackage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab screens: the host builds the view (createView, or onCreateView), then calls
 * onViewCreated, onAttach and onStart; closing calls onStop, onDetach and onDestroy.
 */
public abstract class BaseFragment2 extends BaseFragment {
    public View rootView;

    @Override
    public View createView(ViewGroup parent) {
        return onCreateView(parent);
    }

    public View onCreateView(ViewGroup parent) {
        return null;
    }

    public void onViewCreated(View view) {
        rootView = view;
    }

    @Override
    public final void initViews() {
        onViewCreated(view);
    }

    @Override
    public final void loadData() {
        onAttach();
        onStart();
    }

    @Override
    public void onDestroyView() {
        onStop();
    }

    public void onAttach() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    // The tab of this fragment was selected.
    public void onSelected() {
    }

    // The selected tab's item was tapped again.
    public void onReselect() {
    }

    public String getTitle() {
        return null;
    }

    public ToolbarEmptyState getEmptyState() {
        return null;
    }

    public HeaderView getHeaderView() {
        return null;
    }

    public final View inflate(int layout, ViewGroup parent) {
        return inflateView(layout, parent);
    }

    public final View inflateLayout(int layout, ViewGroup parent) {
        return inflateView(layout, parent);
    }

    public final Context getHostContext() {
        return context;
    }

    public final RemoteConfigDao getViewModelProvider() {
        return getRemoteConfigDao();
    }
}
