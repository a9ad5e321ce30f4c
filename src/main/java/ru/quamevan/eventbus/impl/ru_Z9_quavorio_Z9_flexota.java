/*
 * Routes bus events to five subscriber types through a fixed table. A static block fills a list of
 * five event classes, which canFireParent consults, and a map from subscriber class to a
 * HandlerIndex. onEvent checks every entry that the subscriber is an instance of and picks a
 * per-subscriber router from the index. Each router tests the event against several event types
 * independently, so one event can run more than one branch. Some branches update shared static
 * maps or cached App objects at once; others post an EventDispatchTask with a numeric code to the
 * main-thread handler. The public static two-argument methods cast their Object arguments and
 * forward to typed private handlers.
 */
package ru.quamevan.eventbus.impl;

import defpackage.AppInfoEvent;
import defpackage.AppInfoFragment;
import defpackage.AppModeRegistry;
import defpackage.AppRemovedEvent;
import defpackage.AppsFragment;
import defpackage.DelayedAction;
import defpackage.DownloadProgress;
import defpackage.EventBusImpl;
import defpackage.EventDispatchTask;
import defpackage.EventHandler;
import defpackage.EventUtils;
import defpackage.HandlerIndex;
import defpackage.InstallState;
import defpackage.InstallStateEvent;
import defpackage.NavigationEvent;
import defpackage.UiUtils;
import defpackage.UpdatesSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.view.InstallButton;

public final class ru_Z9_quavorio_Z9_flexota implements EventBusImpl {
   /**
    * Event classes for which canFireParent returns true; as a List, each lookup scans all five
    * entries.
    */
   private static final List<Class> parentMap = new ArrayList<>();
   /**
    * Keyed by subscriber class; HashMap iteration order is unspecified, so if a subscriber matches
    * several keys, onEvent runs their routers in no fixed order.
    */
   private static final Map<Class, EventHandler> objMap = new HashMap<>();

   static {
      parentMap.add(AppRemovedEvent.class);
      parentMap.add(AppInfoEvent.class);
      parentMap.add(DownloadProgress.class);
      parentMap.add(InstallStateEvent.class);
      parentMap.add(NavigationEvent.class);
      // These HandlerIndex numbers must match the branches in onEvent: 0 AppInfoFragment, 1
      // InstallButton, 2 AppModeRegistry, 3 UpdatesSection, and any other value AppsFragment.
      objMap.put(AppInfoFragment.class, new HandlerIndex(0));
      objMap.put(InstallButton.class, new HandlerIndex(1));
      objMap.put(AppModeRegistry.class, new HandlerIndex(2));
      objMap.put(UpdatesSection.class, new HandlerIndex(3));
      objMap.put(AppsFragment.class, new HandlerIndex(4));
   }

   /**
    * Applies progress only when the button holds an app whose package name equals the event's; a
    * button with no app ignores every progress event.
    */
   private static void bindDownloadProgress(InstallButton button, DownloadProgress event) {
      App app = button.app;
      if (app != null) {
         if (event.app.packageName.equals(app.packageName)) {
            button.setProgress(event.progress, true);
         }
      }

   }

   private static void bindInstallState(InstallButton button, InstallStateEvent event) {
      App app = button.app;
      if (app != null) {
         if (event.packageName.equals(app.packageName)) {
            button.setState(event.state, true);
         }
      }

   }

   /**
    * Clicks the install button only for the displayed app and only in state
    * DOWNLOADED_PENDING_USER_ACTION; any other state is ignored.
    */
   private static void clickDownloadedApp(AppInfoFragment fragment, InstallStateEvent event) {
      App app = fragment.app;
      if (app != null) {
         if (event.packageName.equals(app.packageName)) {
            if (event.state == InstallState.DOWNLOADED_PENDING_USER_ACTION) {
               fragment.btnInstall.callOnClick();
            }
         }
      }

   }

   private static void handleAppInfoEvent(AppInfoFragment fragment, Object event) {
      if (EventUtils.isInstance(InstallStateEvent.class, event)) {
         // Install-state work is deferred to the main thread with code 2, while the removal check
         // below runs at once on the caller's thread.
         EventUtils.mainHandler.post(new EventDispatchTask(fragment, 2, event));
      }

      if (EventUtils.isInstance(AppRemovedEvent.class, event)) {
         AppRemovedEvent removedEvent = (AppRemovedEvent)event;
         // Evicts the package from App.cache, resolves the listener with the app and clears its
         // label, but only when the removed package is the one shown.
         if (fragment.app != null && fragment.app.packageName.equals(removedEvent.packageName)) {
            App.cache.remove(removedEvent.packageName);
            App app = fragment.app;
            app.listener.resolve(app);
            fragment.app.label = null;
         }
      }

   }

   private static void handleAppModeEvent(AppModeRegistry registry, Object event) {
      if (EventUtils.isInstance(InstallStateEvent.class, event)) {
         InstallStateEvent stateEvent = (InstallStateEvent)event;
         // The latest state for a package overwrites any earlier one.
         AppModeRegistry.modeByPackage.put(stateEvent.packageName, stateEvent.state);
      }

      if (EventUtils.isInstance(DownloadProgress.class, event)) {
         DownloadProgress progressEvent = (DownloadProgress)event;
         AppModeRegistry.optionsByPackage.put(progressEvent.app.packageName, progressEvent.progress);
      }

      if (EventUtils.isInstance(AppRemovedEvent.class, event)) {
         AppRemovedEvent removedEvent = (AppRemovedEvent)event;
         // Removal is handled 50 ms later on the UI handler through a DelayedAction, not within
         // this call.
         UiUtils.mainHandler.postDelayed(new DelayedAction(19, removedEvent), 50L);
      }

      if (EventUtils.isInstance(AppInfoEvent.class, event)) {
         AppInfoEvent infoEvent = (AppInfoEvent)event;
         AppModeRegistry.pendingByPackage.put(infoEvent.name, infoEvent.value);
      }

   }

   private static void handleAppsEvent(AppsFragment fragment, Object event) {
      if (EventUtils.isInstance(InstallStateEvent.class, event)) {
         EventUtils.mainHandler.post(new EventDispatchTask(fragment, 0, event));
      }

      if (EventUtils.isInstance(AppRemovedEvent.class, event)) {
         AppRemovedEvent removedEvent = (AppRemovedEvent)event;
         // Unlike markAppsPending, this loop does not stop at the first match, so each duplicate
         // entry for the package is resolved and relabeled.
         Iterator iterator = fragment.apps.iterator();

         while(iterator.hasNext()) {
            App app = (App)iterator.next();
            if (app.packageName.equals(removedEvent.packageName)) {
               App.cache.remove(removedEvent.packageName);
               app.listener.resolve(app);
               app.label = null;
            }
         }
      }

      if (EventUtils.isInstance(NavigationEvent.class, event)) {
         EventUtils.mainHandler.post(new EventDispatchTask(fragment, 1, event));
      }

   }

   private static void handleUpdatesEvent(UpdatesSection section, Object event) {
      if (EventUtils.isInstance(AppRemovedEvent.class, event)) {
         AppRemovedEvent removedEvent = (AppRemovedEvent)event;
         // Every AppRemovedEvent refreshes the section, whatever package it names.
         section.refresh();
      }

   }

   /**
    * Requests install for the first matching app only; the do-while returns when the iterator runs
    * out. Example: apps [a, b, b] and an event for b call requestInstall once, on the first b.
    */
   private static void markAppsPending(AppsFragment fragment, InstallStateEvent event) {
      if (event.state == InstallState.DOWNLOADED_PENDING_USER_ACTION) {
         Iterator iterator = fragment.apps.iterator();

         App app;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            app = (App)iterator.next();
         } while(!app.packageName.equals(event.packageName));

         app.requestInstall(fragment.host);
      }

   }

   public static void onAppInfoInstallState(Object subscriber, Object event) {
      clickDownloadedApp((AppInfoFragment)subscriber, (InstallStateEvent)event);
   }

   public static void onAppsInstallState(Object subscriber, Object event) {
      markAppsPending((AppsFragment)subscriber, (InstallStateEvent)event);
   }

   public static void onAppsNavigation(Object subscriber, Object event) {
      onAppsNavigationEvent((AppsFragment)subscriber, (NavigationEvent)event);
   }

   /**
    * adSlot is reset before requestAds, so the new request runs after the list is back at position
    * 0.
    */
   private static void onAppsNavigationEvent(AppsFragment fragment, NavigationEvent event) {
      fragment.recycler.scrollToPosition(0);
      fragment.adSlot = 0;
      fragment.requestAds();
   }

   public static void onDownloadProgress(Object subscriber, Object event) {
      bindDownloadProgress((InstallButton)subscriber, (DownloadProgress)event);
   }

   /**
    * The two checks are independent: progress goes out with code 3 and install state with code 4,
    * and both run later on the main-thread handler.
    */
   private static void postInstallButtonEvents(InstallButton button, Object event) {
      if (EventUtils.isInstance(DownloadProgress.class, event)) {
         EventUtils.mainHandler.post(new EventDispatchTask(button, 3, event));
      }

      if (EventUtils.isInstance(InstallStateEvent.class, event)) {
         EventUtils.mainHandler.post(new EventDispatchTask(button, 4, event));
      }

   }

   public static void updateInstallButton(Object subscriber, Object event) {
      bindInstallState((InstallButton)subscriber, (InstallStateEvent)event);
   }

   @Override
   public boolean canFireParent(Class eventClass) {
      // Matches exact classes only: List.contains compares Class objects with equals, so a
      // subclass of a listed event is not found.
      return parentMap.contains(eventClass);
   }

   // Runs the handler registered for every class the subscriber is an instance of.
   @Override
   public void onEvent(Object subscriber, Object event) {
      Iterator<Map.Entry<Class, EventHandler>> iterator = objMap.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<Class, EventHandler> entry = iterator.next();
         // isInstance also accepts subclasses, so a subscriber extending a mapped class is routed
         // as well.
         if (entry.getKey().isInstance(subscriber)) {
            dispatch: {
               // The nested ifs act as a switch: any index other than 0 to 3 reaches the
               // AppsFragment router, and break dispatch skips the AppInfoFragment call at the
               // end.
               int index = ((HandlerIndex)entry.getValue()).index;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           handleAppsEvent((AppsFragment)subscriber, event);
                        } else {
                           handleUpdatesEvent((UpdatesSection)subscriber, event);
                        }
                        break dispatch;
                     }

                     handleAppModeEvent((AppModeRegistry)subscriber, event);
                     break dispatch;
                  }

                  postInstallButtonEvents((InstallButton)subscriber, event);
                  break dispatch;
               }

               handleAppInfoEvent((AppInfoFragment)subscriber, event);
            }
         }
      }

   }
}
