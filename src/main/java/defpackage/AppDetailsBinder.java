/*
 * Pushes values from an observed source into an AppInfoFragment, with the constructor's integer
 * choosing the role: kind 0 receives LoadState values and switches between the loader and the
 * content, and any other kind receives an App and fills the detail views from it. A LoadState with
 * ordinal 0 starts a fetch for the fragment's appId through an AppLoadCallback. Ordinal 1 shows
 * the loader only while no App has been bound, and ordinal 2 reveals the content and runs the
 * host's pending task. The App branch reads the fragment's fields directly, so its views and
 * screenshot adapter must already exist.
 */
package defpackage;

import android.database.DataSetObserver;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.view.DotsBottomView;

public final class AppDetailsBinder implements Binder {
    /**
     * Chooses the branch in bind: 0 for load states, anything else for App data.
     */
    public final int kind;
    public final AppInfoFragment view;

    public AppDetailsBinder(AppInfoFragment appDetailsView, int i) {
        this.kind = i;
        this.view = appDetailsView;
    }

    @Override
    public final void bind(Object obj) {
        // Holds the drawable resource id for the details icon; 0 means no icon was chosen.
        int i = 0;
        switch (this.kind) {
            case 0:
                LoadState loadState = (LoadState) obj;
                AppInfoFragment appDetailsView = this.view;
                // The state is stored before it is acted on, so the fragment holds the latest
                // state even when a branch below returns early.
                appDetailsView.infoState = loadState;
                int ordinal = loadState.ordinal();
                if (ordinal == 0) {
                    // Ordinal 0 marks the shared lifecycle state as loading and then subscribes;
                    // the callback built with role 1 receives the result for this fragment.
                    appDetailsView.remoteConfig.lifecycleState.setValue(LoadState.LOADING);
                    new ComposeSubscriber(appDetailsView.appId).subscribe(new AppLoadCallback(appDetailsView, 1));
                    return;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    appDetailsView.scrollView.setVisibility(View.VISIBLE);
                    appDetailsView.loader.setVisibility(View.GONE);
                    FragmentHost fragmentHost = appDetailsView.host;
                    // The pending task runs only when this fragment is the one currently shown;
                    // otherwise it stays queued on the host.
                    if (fragmentHost.getCurrentFragment() != appDetailsView) {
                        return;
                    }
                    Runnable appOpenTask = fragmentHost.pendingTask;
                    if (appOpenTask != null) {
                        // The posted copy is removed before the task is run directly, so it runs
                        // once now and not again later. Clearing the field afterwards stops a
                        // second run on the next ready state.
                        fragmentHost.removeCallbacks(appOpenTask);
                        fragmentHost.pendingTask.run();
                        fragmentHost.pendingTask = null;
                        return;
                    }
                    return;
                } else if (appDetailsView.app != null) {
                    return;
                } else {
                    appDetailsView.scrollView.setVisibility(View.GONE);
                    appDetailsView.loader.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                AppInfoFragment appDetailsView2 = this.view;
                App app = (App) obj;
                // The App is stored first because every following line reads it back through the
                // fragment's field.
                appDetailsView2.app = app;
                appDetailsView2.iconView.setImageURI(app.icon);
                appDetailsView2.title.setText(appDetailsView2.app.title);
                appDetailsView2.toolbarTitle.setText(appDetailsView2.app.title);
                appDetailsView2.subtitle.setText(appDetailsView2.app.developer);
                TextView textView = appDetailsView2.description;
                textView.setText(Html.fromHtml(appDetailsView2.app.descriptionHtml));
                // Only web links are made clickable.
                Linkify.addLinks(appDetailsView2.description, Linkify.WEB_URLS);
                ScreenshotAdapter adapter = (ScreenshotAdapter) appDetailsView2.screenshotsPager.getAdapter();
                // The adapter's monitor guards its single dataSetObserver field, so that field is
                // read and notified under the lock; the observable's observers are notified
                // afterwards, outside it.
                synchronized (adapter) {
                    DataSetObserver observer = adapter.dataSetObserver;
                    if (observer != null) {
                        observer.onChanged();
                    }
                }
                adapter.observable.notifyChanged();
                // The dot indicator is resized to the adapter's new item count. Its highlight then
                // moves to the pager's current page with the swipe progress reset to 0, and each
                // change is followed by invalidate so it redraws.
                DotsBottomView dots = adapter.view.screenDots;
                dots.dotCount = adapter.getCount();
                dots.invalidate();
                AppInfoFragment appDetailsView3 = adapter.view;
                DotsBottomView dots2 = appDetailsView3.screenDots;
                dots2.selectedIndex = appDetailsView3.screenshotsPager.getCurrentItem();
                dots2.progress = 0.0F;
                dots2.invalidate();
                // The pager's visibility is set first because the indicator and dots copy it.
                appDetailsView2.screenshotsPager.setVisibility(appDetailsView2.app.screenshots.isEmpty() ? View.GONE : View.VISIBLE);
                appDetailsView2.screenshotsHeader.setVisibility(appDetailsView2.screenshotsPager.getVisibility());
                appDetailsView2.screenDots.setVisibility(appDetailsView2.screenshotsPager.getVisibility());
                appDetailsView2.btnInstall.setApp(appDetailsView2.app);
                // A betaId of -1 hides the beta section.
                appDetailsView2.betaContainer.setVisibility(appDetailsView2.app.betaId == -1 ? View.GONE : View.VISIBLE);
                TextView textView2 = appDetailsView2.whatsnewText;
                String whatsNew = appDetailsView2.app.changelog;
                // Plain newlines in the changelog become <br/> before parsing because
                // Html.fromHtml treats them as ordinary whitespace; a null changelog clears the
                // text.
                textView2.setText(whatsNew != null ? Html.fromHtml(whatsNew.replace("\n", "<br/>")) : null);
                Linkify.addLinks(appDetailsView2.whatsnewText, Linkify.WEB_URLS);
                // TextUtils.isEmpty hides the section for both a null and an empty changelog.
                appDetailsView2.whatsnewContainer.setVisibility(TextUtils.isEmpty(appDetailsView2.app.changelog) ? View.GONE : View.VISIBLE);
                // The info card shows only when details exist; when details are null nothing more
                // is bound.
                appDetailsView2.infoCard.setVisibility(appDetailsView2.app.details == null ? View.GONE : View.VISIBLE);
                AppDetails appDetails = appDetailsView2.app.details;
                if (appDetails != null) {
                    appDetailsView2.infoText.setText(appDetails.text);
                    TextView infoText = appDetailsView2.infoText;
                    // From API 28 Linkify is used on the view; older versions add the links to
                    // the text.
                    if (Build.VERSION.SDK_INT >= 28) {
                        Linkify.addLinks(infoText, Linkify.WEB_URLS);
                    } else {
                        // Older platforms get web links added by hand
                        CharSequence text = infoText.getText();
                        // Text that is already Spannable gets its links added in place. A
                        // LinkMovementMethod is set only if some link was found, none is set yet,
                        // and the view allows clickable links.
                        if (text instanceof Spannable) {
                            if (Linkify.addLinks((Spannable) text, Linkify.WEB_URLS)
                                    && !(infoText.getMovementMethod() instanceof LinkMovementMethod)
                                    && infoText.getLinksClickable()) {
                                infoText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                        } else {
                            // Non-spannable text is copied into a SpannableString, which replaces
                            // the view's text only when at least one link was added, so text
                            // without links is left as set.
                            SpannableString spannableString = SpannableString.valueOf(text);
                            if (Linkify.addLinks(spannableString, Linkify.WEB_URLS)) {
                                if (!(infoText.getMovementMethod() instanceof LinkMovementMethod)
                                        && infoText.getLinksClickable()) {
                                    infoText.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                                infoText.setText(spannableString);
                            }
                        }
                    }
                    // A null or empty iconName hides the icon and ends binding.
                    if (TextUtils.isEmpty(appDetailsView2.app.details.iconName)) {
                        appDetailsView2.infoIcon.setVisibility(View.GONE);
                        return;
                    }
                    String str = appDetailsView2.app.details.iconName;
                    str.getClass();
                    // Starts at a value that no case below matches, so an unknown name leaves i at
                    // 0.
                    char c = 65535;
                    // Matching by hash and then by equals gives the same result as comparing the
                    // strings directly; for example "warn" sets c to 2 and picks the warning
                    // triangle.
                    switch (str.hashCode()) {
                        case 3198785:
                            if (str.equals("help")) {
                                c = 0;
                                break;
                            }
                            break;
                        case 3237038:
                            if (str.equals("info")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 3641990:
                            if (str.equals("warn")) {
                                c = 2;
                                break;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            i = R.drawable.ic_help_circle_outline_28;
                            break;
                        case 1:
                            i = R.drawable.ic_info_circle_outline_28;
                            break;
                        case 2:
                            i = R.drawable.ic_warning_triangle_outline_28;
                            break;
                    }
                    // Only the three known names give a non-zero id. Any other name, such as
                    // "error", hides the icon rather than leaving a previous image visible.
                    if (i != 0) {
                        appDetailsView2.infoIcon.setImageResource(i);
                        appDetailsView2.infoIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                    appDetailsView2.infoIcon.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
