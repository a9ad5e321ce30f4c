/*
 * For every editor action, whatever its action code or key event, calls pro() on the search view
 * and reports the action handled by returning true.
 */
package defpackage;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchViewEditorListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        this.searchView.pro();
        return true;
    }
}
