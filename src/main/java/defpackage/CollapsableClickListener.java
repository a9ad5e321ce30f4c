/*
 * Click listener that, on any click, starts the collapsable layout's animation; the stored
 * position is kept but not read when handling the click.
 */
package defpackage;

import android.view.View;

import ru.quavorio.flexota.view.CollapsableFrameLayout;

/**
 * Click handler that passes the layout given at construction to
 * CollapsableFrameLayout.animateIn.
 */
public final class CollapsableClickListener implements View.OnClickListener {

    public final int position;
    public final CollapsableFrameLayout layout;

    public CollapsableClickListener(CollapsableFrameLayout layout, int position) {
        this.position = position;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Static call, so the view passed to onClick is ignored.
        CollapsableFrameLayout.animateIn(layout);
    }
}
