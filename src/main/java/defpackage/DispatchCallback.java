package defpackage;

public final class DispatchCallback implements StateListener {
  public final int type;
  public final Object target;
  public final Runnable callback;

  public DispatchCallback(Object obj, Runnable runnable, int i) {
    this.type = i;
    this.target = obj;
    this.callback = runnable;
  }

  /**
   * Type 0 ends the view, but clears the exit animation and runs the callback only if that view is still
   * the active one. Every other type snaps swipe progress to 1 first.
   */
  @Override
  public final void onStateChanged(AnimatedView animatedView) {
    int i = this.type;
    Runnable runnable = this.callback;
    Object obj = this.target;
    switch (i) {
      case 0:
        animatedView.end();
        MainNavigator loadedHolder = (MainNavigator) obj;
        if (animatedView == loadedHolder.exitAnimation) {
          loadedHolder.exitAnimation = null;
          runnable.run();
          return;
        }
        return;
      default:
        FragmentHost rv = (FragmentHost) obj;
        rv.swipeProgress = 1.0f;
        rv.applySwipeProgress();
        runnable.run();
        return;
    }
  }
}
