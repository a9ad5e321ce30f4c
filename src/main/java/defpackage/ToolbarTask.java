/*
 * Runs a queued action on a Toolbar chosen by kind: kind 0 calls toolbar.crashlytics(), and any
 * other kind collapses the expanded action view.
 */
package defpackage;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        Event target;
        int kind = this.kind;
        Toolbar toolbar = this.toolbar;
        switch (kind) {
            case 0:
                toolbar.crashlytics();
                return;
            default:
                // If the holder or its target is null, nothing is collapsed and run just returns.
                ToolbarMenuHolder toolbarMenuHolder = toolbar.synchronized__2;
                if (toolbarMenuHolder == null) {
                    target = null;
                } else {
                    target = toolbarMenuHolder.target;
                }
                if (target != null) {
                    target.collapseActionView();
                    return;
                }
                return;
        }
    }
}
