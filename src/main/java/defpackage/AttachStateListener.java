/*
 * Attach-state listener whose type picks both the class that data is cast to and the work done.
 * Type 0 holds an AnchoredPopup, type 1 a CascadingPopup, type 2 a ListenerBinding, and any other
 * value a TextInputState. On detach, types 0 and 1 drop the popup's global layout listener and
 * unregister this listener from the view. Type 2 and the default case pair an accessibility
 * listener with its manager, adding it on attach and removing it on detach.
 */
package defpackage;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  /**
   * Must match the runtime class of data, or the cast in the callbacks throws ClassCastException.
   */
  public final int type;
  public final Object data;

  public AttachStateListener(int i, Object obj) {
    this.type = i;
    this.data = obj;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    int i = this.type;
    Object obj = this.data;
    // Popups (types 0 and 1) have no attach work; their listener is only cleaned up on detach.
    switch (i) {
      case 0:
        return;
      case 1:
        return;
      case 2:
        ListenerBinding binding = (ListenerBinding) obj;
        AccessibilityListeners.add(binding.manager, binding.listener);
        return;
      default:
        TextInputState textInputState = (TextInputState) obj;
        int i2 = TextInputState.defaultMode;
        // Both the listener and the manager must be present; if either is null, nothing is
        // registered.
        if (textInputState.accessibilityListener != null) {
          AccessibilityManager accessibilityManager = textInputState.accessibilityManager;
          if (accessibilityManager != null) {
            WeakHashMap weakHashMap = ViewCaches.viewMap;
            // Registers only while AccessibilityCompat reports the state as attached, so an attach
            // callback alone is not enough.
            if (AccessibilityCompat.isAttached(textInputState)) {
              AccessibilityListeners.add(accessibilityManager, textInputState.accessibilityListener);
              return;
            }
            return;
          }
          return;
        }
        return;
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    int i = this.type;
    Object obj = this.data;
    switch (i) {
      case 0:
        AnchoredPopup anchoredPopup = (AnchoredPopup) obj;
        ViewTreeObserver viewTreeObserver = anchoredPopup.treeObserver;
        if (viewTreeObserver != null) {
            // A dead ViewTreeObserver throws if used, so the view's current observer replaces it
            // before the listener is removed.
            if (!viewTreeObserver.isAlive()) {
                anchoredPopup.treeObserver = view.getViewTreeObserver();
            }
            anchoredPopup.treeObserver.removeGlobalOnLayoutListener(anchoredPopup.layoutListener);
        }
        // Removing itself means each registration gets a single detach callback for this popup.
        view.removeOnAttachStateChangeListener(this);
        return;
      case 1:
        CascadingPopup cascadingPopup = (CascadingPopup) obj;
        ViewTreeObserver viewTreeObserver2 = cascadingPopup.treeObserver;
        if (viewTreeObserver2 != null) {
            if (!viewTreeObserver2.isAlive()) {
                cascadingPopup.treeObserver = view.getViewTreeObserver();
            }
            cascadingPopup.treeObserver.removeGlobalOnLayoutListener(cascadingPopup.layoutListener);
        }
        view.removeOnAttachStateChangeListener(this);
        // Same teardown as type 0, applied to the cascading popup's observer and layout listener.
        return;
      case 2:
        ListenerBinding binding2 = (ListenerBinding) obj;
        AccessibilityListeners.remove(binding2.manager, binding2.listener);
        return;
      default:
        TextInputState textInputState = (TextInputState) obj;
        int i2 = TextInputState.defaultMode;
        AccessibilityStateListener listener = textInputState.accessibilityListener;
        // Removal is skipped when either side is null, mirroring the checks done before adding.
        if (listener != null) {
          AccessibilityManager accessibilityManager = textInputState.accessibilityManager;
          if (accessibilityManager != null) {
            AccessibilityListeners.remove(accessibilityManager, listener);
            return;
          }
          return;
        }
        return;
    }
  }
}
