/*
 * Fragment that reports its host activity's lifecycle. Each lifecycle callback calls
 * handleLifecycleEvent with the matching event. When a registry is attached, onStart also
 * increments its controller's started counter and onResume calls activityResumed on it. The
 * registry reference is dropped in onDestroy.
 */
package defpackage;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public final class LifecycleFragment extends Fragment {
   public ku615u65du651 registry;
   public static final int DEFAULT_ID = 0;

   public LifecycleFragment() {
   }

   public LifecycleFragment(int i) {
   }

   // Before API 29 events are dispatched from here instead of activity callbacks
   public final void handleLifecycleEvent(LifecycleEvent event) {
      if (Build.VERSION.SDK_INT < 29) {
         Activity activity = this.getActivity();
         Intrinsics.isVip(activity, "activity");
         BaseTask.dispatch(activity, event);
      }

   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
   }

   @Override
   public final void onStart() {
      super.onStart();
      ku615u65du651 listener = this.registry;
      if (listener != null) {
         LifecycleController controller = listener.owner;
         // Only the first start after a stop has been sent emits ON_START. For example, a counter
         // going from 0 to 1 with stopSent true dispatches the event and clears the flag, while a
         // later increment to 2 does nothing.
         int started = controller.startedCounter + 1;
         controller.startedCounter = started;
         if (started == 1 && controller.stopSent) {
            controller.lifecycle.handleEvent(LifecycleEvent.ON_START);
            controller.stopSent = false;
         }
      }

      this.handleLifecycleEvent(LifecycleEvent.ON_START);
   }

   @Override
   public final void onResume() {
      super.onResume();
      ku615u65du651 listener = this.registry;
      if (listener != null) {
         listener.owner.activityResumed();
      }

      this.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.handleLifecycleEvent(LifecycleEvent.ON_STOP);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
      // Dropped after the destroy event so the fragment no longer reaches the controller.
      this.registry = null;
   }
}
