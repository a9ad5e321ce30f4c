/*
 * Runnable bound to a SearchView. Mode 0 calls the view's yandex method; any other mode clears the
 * cursor of the view's suggestion holder when it is a SuggestionsCursorHolder.
 */
package defpackage;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
  public final int mode;
  public final SearchView searchView;

  public SearchViewRunnable(SearchView searchView, int i) {
    this.mode = i;
    this.searchView = searchView;
  }

  @Override
  public final void run() {
    int i = this.mode;
    SearchView searchView = this.searchView;
    switch (i) {
      case 0:
        searchView.yandex();
        return;
      default:
        CursorHolder cursorHolder = searchView.finally__2;
        // instanceof is false for null, so a missing holder or another holder type is left
        // untouched.
        if (cursorHolder instanceof SuggestionsCursorHolder) {
          cursorHolder.setCursor(null);
          return;
        }
        return;
    }
  }
}
