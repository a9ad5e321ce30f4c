package defpackage;

/**
 * Clears the finished enter slide of the selected tab.
 */
public final class EnterAction implements StateListener {
    public final MainNavigator navigator;

    public EnterAction(MainNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final void onStateChanged(AnimatedView view) {
        if (navigator.enterAnimation == view) navigator.enterAnimation = null;
    }
}
