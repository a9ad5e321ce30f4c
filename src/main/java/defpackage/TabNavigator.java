/*
 * Manages three tabs, each built on first selection as a FrameLayout holding a FragmentHost and a
 * toolbar, then cached in containers, with the host kept in tabViews and its fragment stack in
 * tabStacks. selectTab moves the cached view into the shared container, can animate the old view
 * out and the new one in with springs, then makes the tab's host the activity's router and syncs
 * the bottom navigation. copyFrom takes the selected tab and stacks from another instance, so
 * hosts built later reattach the same stacks. Animation state and menu ids are read by casting
 * this to MainNavigator.
 */
package defpackage;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Stack;

import ru.quavorio.flexota.R;

public abstract class TabNavigator implements Navigator {

    public FrameLayout container;
    public BaseEdgeToEdgeActivity activity;
    public SparseArray containers, tabViews, tabStacks;
    public int selectedTab;
    public ArrayList toolbars;
    public boolean keepStack;

    /**
     * Passed to the spring factory for every exit and enter spring.
     */
    public static final Sentinel sentinel = new Sentinel();
    /**
     * Applied only when a tab is first built, so changes after that do not reach tabs that are
     * already cached.
     */
    public int paddingLeft, paddingRight, paddingBottom, statusBarHeight;

    public final void copyFrom(Navigator navigator) {
        if (navigator instanceof TabNavigator) {
            TabNavigator tabNav = (TabNavigator) navigator;
            selectedTab = tabNav.selectedTab;
            // The copied entries are the other navigator's Stack objects, so both navigators then
            // hold the same stacks.
            tabStacks.clear();
            SparseArray array = tabNav.tabStacks;
            for (int i = 0; i < array.size(); i++) {
                tabStacks.put(array.keyAt(i), (Stack) array.valueAt(i));
            }
            // Without an attached container, the copied state waits for the next selectTab call.
            if (container != null) selectTab(selectedTab, false);
        }
    }

    public final void selectTab(int tab, boolean animated) {
        // Only indices 0 to 2 are accepted, matching the switch below, where 1 and 2 are explicit
        // and 0 falls to default.
        if (tab < 0 || tab >= 3) throw new IllegalArgumentException("Invalid tab index");
        int oldTab = selectedTab;
        if (container.getChildCount() != 0) {
            if (animated) {
                for (int i = 0; i < container.getChildCount() - 1; i++) {
                    container.removeViewAt(0);
                }
                // Slide the current tab out; it is dropped once the spring ends
                View child = container.getChildAt(0);
                TransitionAction exitAction = new TransitionAction(this, child, oldTab, 4);
                MainNavigator nav = (MainNavigator) this;
                // A running exit spring is cancelled and its action is run at once, so the earlier
                // outgoing view is settled before this exit starts.
                if (nav.exitAnimation != null) {
                    ((AnimatedView) nav.exitAnimation).cancel();
                    nav.exitAction.run();
                }
                // Resets the view to rest so the slide starts cleanly even if an enter animation
                // left it part way.
                child.setAlpha(1F);
                child.setTranslationX(0F);
                // Moving to a higher tab slides the old view left, for example from tab 0 to tab 2
                // with width 1000: x = -1000 × 0.75 = -750.
                float x = tab > oldTab ? -nav.container.getWidth() : nav.container.getWidth();
                x *= 0.75F;
                AnimatedView spring = ((SpringFactory) ((SpringModule) FragmentHost.getSpringModule()).springFactory).create(sentinel);
                spring.subscriptions.add(new SlideFadeListener(child, x, 1));
                spring.stateListeners.add(new DispatchCallback(nav, exitAction, 0));
                spring.start();
                nav.exitAnimation = spring;
                nav.exitAction = exitAction;
            } else container.removeAllViews();
        }
        // Updated only after the exit setup, which still needs the old index.
        selectedTab = tab;
        // Builds the tab once; later selections reuse the cached container.
        if (containers.get(tab) == null) {
            ToolbarDockbarTheme toolbar = new ToolbarDockbarTheme(activity);
            toolbar.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            ViewThemer themer = new ViewThemer(activity);
            themer.view = toolbar;
            themer.setBackgroundAttr(R.attr.toolbarDockbarColor);
            toolbar.setStatusbarHeight(statusBarHeight);
            toolbars.add(toolbar);
            FragmentHost fh = new FragmentHost(activity);
            fh.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            fh.setInsetExtension(new RefreshHandler(6, toolbar));
            fh.getSharedTransformListeners().add(toolbar);
            fh.setOnApplyWindowInsetsListener(new WindowInsetsHandler(activity));
            BaseFragment2 firstFragment;
            switch (tab) {
                case 1:
                    UpdatesSection updatesSection = new UpdatesSection();
                    firstFragment = updatesSection;
                    updatesSection.primaryItems = new ArrayList<>();
                    updatesSection.secondaryItems = new ArrayList<>();
                    break;
                case 2:
                    ThemeActivity themeActivity = new ThemeActivity();
                    firstFragment = themeActivity;
                    themeActivity.items = new ArrayList<>();
                    break;
                default:
                    firstFragment = new AppsFragment();
                    break;
            }
            fh.setRootFragment(firstFragment);
            // A stored stack, such as one copied in by copyFrom, takes precedence over the new
            // host's own, so history survives the rebuild.
            Stack stack = (Stack) tabStacks.get(tab);
            if (stack == null) {
                stack = fh.getFragmentStack();
                tabStacks.put(tab, stack);
            }
            fh.attachStack(stack, keepStack);
            tabViews.put(tab, fh);
            // Wraps the extension set above together with an InsetsTracker, so it must run after
            // that earlier setInsetExtension call.
            fh.setInsetExtension(new PortProbe(new InsetExtension[]{fh.getInsetExtension(), new InsetsTracker(6)}, new int[]{0, 0, 0, 0}));
            fh.setTopInset(statusBarHeight);
            fh.setBottomInset(paddingBottom);
            fh.setPadding(paddingLeft, 0, paddingRight, paddingBottom);
            themer = new ViewThemer(activity);
            themer.createView(FrameLayout.class);
            themer.setBackgroundAttr(android.R.attr.windowBackground);
            themer.addView(fh);
            // Added after the host so the toolbar draws on top of it.
            themer.addView(toolbar);
            FrameLayout container = (FrameLayout) themer.getView();
            container.setClipChildren(false);
            container.setClipToPadding(false);
            containers.put(tab, themer.getView());
        }
        View view = (View) containers.get(tab);
        // A view can have only one parent, and addView throws if it is still attached elsewhere.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        if (animated) {
            // Slide the new tab in from the side of the selected direction
            MainNavigator nav = (MainNavigator) this;
            if (nav.enterAnimation != null) ((AnimatedView) nav.enterAnimation).cancel();
            // The mirror of the exit offset: from tab 0 to tab 2 with width 1000, the new view
            // starts at +750 and slides in.
            float x = tab > oldTab ? nav.container.getWidth() : -nav.container.getWidth();
            x *= 0.75F;
            // Starts transparent and offset so the spring can bring it to rest.
            view.setAlpha(0F);
            view.setTranslationX(x);
            AnimatedView spring = ((SpringFactory) ((SpringModule) FragmentHost.getSpringModule()).springFactory).create(sentinel);
            spring.subscriptions.add(new SlideFadeListener(view, x, 0));
            spring.stateListeners.add(new EnterAction(nav));
            spring.start();
            nav.enterAnimation = spring;
        }

        FragmentHost fh = (FragmentHost) tabViews.get(tab);
        if (fh != null) {
            BaseFragment2 fragment = fh.getCurrentBaseFragment();
            if (fragment != null) fragment.onSelected();
        }
        // Back and navigation events now go to the selected tab's host.
        activity.router = (FragmentHost) tabViews.get(tab);
        activity.router.setNavigationListener(activity);
        MainNavigator nav = (MainNavigator) this;
        // Reverse lookup from the tab index to the menu item id that maps to it.
        nav.bottomNav.setSelectedItemId(nav.menuIds.keyAt(nav.menuIds.indexOfValue(tab)));
    }
}
