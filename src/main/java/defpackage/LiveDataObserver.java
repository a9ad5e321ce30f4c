package defpackage;

import android.view.View;

import java.util.List;

/**
 * Shows the Apps tab's view-model data. Kind 0: the app list; 1: the load state, with the loader
 * shown while loading; 2: a change to the listed apps.
 */
public final class LiveDataObserver implements Binder {
    public final AppsFragment fragment;
    public final int kind;

    public LiveDataObserver(AppsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void bind(Object value) {
        switch (kind) {
            case 0:
                fragment.apps = (List) value;
                break;
            case 1:
                fragment.state = (LoadState) value;
                fragment.loader.setVisibility(value == LoadState.LOADING ? View.VISIBLE : View.GONE);
                return;
        }
        fragment.adapter.observable.notifyChanged();
    }
}
