package defpackage;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs when a slide ends. Kind 4 drops the tab view that slid out and clears its alpha and offset.
 */
public final class TransitionAction implements Runnable {
    public final TabNavigator navigator;
    public final View view;
    public final int tab;
    public final int kind;

    public TransitionAction(TabNavigator navigator, View view, int tab, int kind) {
        this.navigator = navigator;
        this.view = view;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainNavigator nav = (MainNavigator) navigator;
        nav.exitAnimation = null;
        nav.exitAction = null;
        // The tab may have been selected again meanwhile, then its view stays.
        if (navigator.selectedTab != tab && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        view.setAlpha(1F);
        view.setTranslationX(0F);
    }
}
