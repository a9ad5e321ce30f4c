package defpackage;

import android.content.Context;

/**
 * What the reinstall dialog of a page knows: the page it was opened from.
 */
public final class InstallHelper {
    public final BaseFragment owner;

    public InstallHelper(BaseFragment owner) {
        this.owner = owner;
    }

    public final Context getContext() {
        return owner.context;
    }
}
