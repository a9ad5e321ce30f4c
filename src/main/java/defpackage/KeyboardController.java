/*
 * Hides and shows the soft keyboard for one view. hide asks InputMethodManager to close it for the
 * view's window. show focuses the view if it is a text editor or in edit mode, otherwise takes the
 * root's focused view, falling back to the content view, and posts a FocusRunnable to that target.
 */
package defpackage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController extends BaseTask {
    public final View view;

    public KeyboardController(View view) {
        super(7);
        this.view = view;
    }

    @Override
    public void hide() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void show() {
        View target;
        View view = this.view;
        if (view != null) {
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // Nothing is posted when the target lacks window focus.
            if (target != null && target.hasWindowFocus()) {
                target.post(new FocusRunnable(target, 0));
            }
        }
    }
}
