/*
 * Click listener that, on each click, reads CrossfadeLayout.DEFAULT_STATE into a local and changes
 * nothing.
 */
package defpackage;

import android.view.View;

public final class ClickNoop implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int state = CrossfadeLayout.DEFAULT_STATE;
    }
}
