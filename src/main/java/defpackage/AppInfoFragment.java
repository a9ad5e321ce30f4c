/*
 * A dialog fragment shows details for one app, given an integer id that the constructor packs into
 * its argument array and onCreate reads back under the key "id". onCreate subscribes two
 * AppDetailsBinder callbacks to the remote config holder and registers a connectivity receiver.
 * setupViews looks up every view and sizes the screenshot pager, and onViewAttached builds a
 * spring-driven progress controller and registers on the event bus. onViewShow and onViewHide bind
 * and detach the app's version info, so app must be assigned before the view is shown.
 * onUnbindView undoes the receiver, the animator and the event bus registration.
 */
package defpackage;

import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.view.DotsBottomView;
import ru.quavorio.flexota.view.InstallButton;

public final class AppInfoFragment extends BaseDialogFragment {
    public App app;
    public int appId;
    public View betaContainer;
    public View buttonContainer;
    public SimpleDraweeView iconView;
    public View infoCard;
    public ImageView infoIcon;
    public TextView infoText;
    public TextView title;
    public TextView toolbarTitle;
    public View whatsnewContainer;
    public TextView whatsnewText;
    public ServiceStateHolder remoteConfig;
    public LoadState infoState;
    /**
     * Registered in onCreate and unregistered in onUnbindView.
     */
    public final ConnectivityReceiver connectionListener = new ConnectivityReceiver(2, this);
    /**
     * Created in onViewAttached; cancelled and set back to null in onUnbindView, so each attach
     * gets a fresh controller.
     */
    public ProgressController animator;
    public ProgressBar loader;
    public ScrollView scrollView;
    public TextView description;
    public LinearLayout screenshotsHeader;
    public ViewPager screenshotsPager;
    public DotsBottomView screenDots;
    public TextView subtitle;
    public InstallButton btnInstall;

    public AppInfoFragment(int appId) {
        // The argument order must match getArgumentNames(), which names this single slot "id".
        super(new Object[]{appId});
    }

    @Override
    public void setupViews() {
        View view = this.view;
        this.contentView = view;
        this.iconView = view.findViewById(R.id.iv_icon);
        TextView tv = view.findViewById(R.id.tv_title);
        this.title = tv;
        tv.setTypeface(UiUtils.getRobotoMedium());
        this.subtitle = view.findViewById(R.id.tv_subtitle);
        this.buttonContainer = view.findViewById(R.id.btn_container);
        this.btnInstall = view.findViewById(R.id.btn_install);
        this.loader = view.findViewById(R.id.app_loader);
        this.scrollView = view.findViewById(R.id.app_content);
        this.scrollView.setOnScrollChangeListener(new ScrollProgressListener(this));
        this.description = view.findViewById(R.id.app_info_description);
        this.screenshotsPager = view.findViewById(R.id.vp_screenshots);
        this.screenshotsHeader = view.findViewById(R.id.ll_screenshots_header);
        this.screenDots = view.findViewById(R.id.d_screen_dots);
        this.betaContainer = view.findViewById(R.id.beta_container);
        this.whatsnewContainer = view.findViewById(R.id.whatsnew_container);
        this.infoCard = view.findViewById(R.id.cv_info);
        this.infoIcon = view.findViewById(R.id.iv_info_icon);
        this.infoText = view.findViewById(R.id.tv_info_text);
        this.whatsnewText = view.findViewById(R.id.whatsnew_text);
        view.findViewById(R.id.beta_get_btn).setOnClickListener(new AppMenuClickListener(this, 0));
        // The pager's width is the screen width minus twice paddingLarge. With a 1080-pixel screen
        // and paddingLarge of 192, width is 1080 - 384 = 696 and ratio is about 0.644, which is
        // passed to ScreenshotAdapter.
        int padding = FlexApp.dp(12.0f);
        int paddingLarge = FlexApp.dp(64.0f);
        float width = getResources().getDisplayMetrics().widthPixels - (paddingLarge * 2);
        float ratio = width / getResources().getDisplayMetrics().widthPixels;
        // With clipToPadding off, neighbouring pages are drawn inside the padding area instead of
        // being cut off at it.
        this.screenshotsPager.setClipToPadding(false);
        this.screenshotsPager.setPageMargin(UiUtils.dpToPx(8.0f));
        this.screenshotsPager.setPadding(padding, padding, padding, padding);
        this.screenshotsPager.setAdapter(new ScreenshotAdapter(this, ratio));
        ViewPager pager = this.screenshotsPager;
        DotsViewUpdater dotsUpdater = new DotsViewUpdater(this);
        // register the dots updater as a page change listener
        if (pager.mOnPageChangeListeners == null) {
            pager.mOnPageChangeListeners = new ArrayList<>();
        }
        pager.mOnPageChangeListeners.add(dotsUpdater);
        // Height follows a 9:21 page shape, minus the vertical padding: width 696 gives 696 * 21 /
        // 9 = 1624, and with padding 36 the pager is 1624 - 72 = 1552 pixels tall.
        float height = (width * 21.0f) / 9.0f;
        this.screenshotsPager.getLayoutParams().height = ((int) height) - (padding * 2);
    }

    @Override
    public void onUnbindView() {
        super.onUnbindView();
        // Undoes the registerReceiver call made in onCreate.
        this.context.unregisterReceiver(this.connectionListener);
        if (this.animator != null) {
            this.animator.cancel();
            this.animator = null;
        }
        // Pairs with the register call in onViewAttached.
        FlexApp.eventBus.unregister(this);
    }

    @Override
    public void onViewShow() {
        super.onViewShow();
        // Binds version info before the install button receives the app; onViewHide detaches the
        // same app.
        this.app.versionInfo.bind(this.app);
        this.btnInstall.setApp(this.app);
    }

    @Override
    public void onViewHide() {
        this.app.versionInfo.detach(this.app);
    }

    @Override
    public void onViewAttached() {
        // 0.00390625 is 1/256, the smallest change the controller treats as visible. A damping
        // ratio of 1.0 makes the spring critically damped, so it settles without overshoot, and
        // stiffness 2000 makes it settle quickly.
        ProgressController controller = new ProgressController(new SpringValueHolder());
        controller.setMinimumVisibleChange(0.00390625f);
        FloatSpring spring = new FloatSpring(0.0f);
        spring.setStiffness(2000.0f);
        spring.setDampingRatio(1.0f);
        controller.spring = spring;
        controller.addEndListener(new AnimationEndListener2(0, this));
        this.animator = controller;
        FlexApp.eventBus.register(this);
    }

    @Override
    public HeaderView getHeaderView() {
        return HeaderView.ARROW;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Falls back to 0 when no "id" argument is present.
        this.appId = this.arguments.getInt("id", 0);
        // Both observers take this fragment as lifecycle owner. Variant 0 watches lifecycleState
        // and variant 1 watches pendingState.
        this.remoteConfig = (ServiceStateHolder) getRemoteConfigDao().get(ServiceStateHolder.class);
        AppDetailsBinder callback = new AppDetailsBinder(this, 0);
        this.remoteConfig.lifecycleState.observe(this, callback);
        this.remoteConfig.pendingState.observe(this, new AppDetailsBinder(this, 1));
        // Listens for the platform broadcast sent when network connectivity changes.
        this.context.registerReceiver(this.connectionListener, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public String[] getArgumentNames() {
        // Names the constructor's argument slots in order, so the single value becomes "id".
        return new String[]{"id"};
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(R.layout.app_info_fragment, parent);
    }

    @Override
    public View onCreateToolbar(ViewGroup parent) {
        View toolbar = inflateView(R.layout.app_toolbar, parent);
        this.toolbarTitle = toolbar.findViewById(R.id.app_toolbar_title);
        // The toolbar title starts fully transparent.
        this.toolbarTitle.setAlpha(0.0f);
        // Uses AppMenuClickListener variant 1, while the beta button in setupViews uses variant 0.
        toolbar.findViewById(R.id.app_info_more).setOnClickListener(new AppMenuClickListener(this, 1));
        return toolbar;
    }
}
