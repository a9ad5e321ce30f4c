/*
 * Receives a window callback and a title for a window.
 */
package defpackage;

import android.view.Window;

public interface WindowHost {
    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
