/*
 * Passes focus changes to the SearchView's query-text focus listener when one is set.
 */
package defpackage;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusListener implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchView searchView = this.searchView;
        View.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            // The SearchView itself is passed as the source instead of the inner view whose focus
            // changed.
            listener.onFocusChange(searchView, hasFocus);
        }
    }
}
