/*
 * Handles a click on the app info screen in one of two ways, chosen by the action passed in.
 * Action 0 opens a new AppInfoFragment for the app's beta id through the fragment's host. Any
 * other action builds and shows a bottom-sheet menu for fragment.app, titled with the app title.
 * It offers a notification toggle, based on whether the global FlexApp.subscriptions list holds
 * the app's id, plus logout and uninstall rows when the app's beta and version state allow. Each
 * row's click goes to a MenuItemClickListener that shares the dialog and one AppMenuActions
 * handler.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import ru.quavorio.flexota.FlexApp;
import ru.quavorio.flexota.R;
import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.liquidnavigation.viewbuilder.LinearLayoutBuilder;
import ru.quavorio.liquidnavigation.viewbuilder.TextViewBuilder;

public final class AppMenuClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens the beta screen, and every other value opens the menu
     * sheet.
     */
    public final int action;
    public final AppInfoFragment fragment;

    public AppMenuClickListener(AppInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppInfoFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Opens the info screen of the app's beta
                fragment.host.open(new AppInfoFragment(fragment.app.betaId));
                return;
            default:
                // Without a loaded app there is nothing to build the menu from, so the click does
                // nothing.
                if (fragment.app == null) {
                    return;
                }
                // Notifications count as enabled when the app is in the global list
                boolean notificationsEnabled = false;
                // Matching is by id only.
                for (Subscription item : FlexApp.subscriptions) {
                    if (item.id == fragment.app.id) {
                        notificationsEnabled = true;
                        break;
                    }
                }
                ArrayList<MenuItem2> items = new ArrayList<>();
                // The notification toggle is always the first row, so the menu has one to three
                // rows.
                items.add(notificationsEnabled
                        ? new MenuItem2(R.id.disable_notifications,
                        R.drawable.ic_notification_disable_outline_28, R.string.disable_not)
                        : new MenuItem2(R.id.enable_notifications, R.drawable.ic_notifications_28,
                        R.string.enable_not));
                App app = fragment.app;
                // Logout is offered only for a joined closed beta (type 3).
                if (!app.versionInfo.isInBeta && app.betaType == 3) {
                    items.add(new MenuItem2(R.id.logout, R.drawable.logout, R.string.logout_beta));
                }
                // Uninstall is offered only when the version info reports the app as found.
                if (fragment.app.versionInfo.found) {
                    items.add(new MenuItem2(R.id.delete, R.drawable.ic_delete_outline_28, R.string.uninstall));
                }
                Context context = fragment.context;
                String title = fragment.app.title;
                // One handler instance is shared by all rows; each row tells it which item was
                // chosen through its MenuItemClickListener.
                AppMenuActions handler = new AppMenuActions(1, fragment);
                MenuBottomSheet dialog = new MenuBottomSheet(context, R.style.BottomSheetDialogTheme);
                dialog.dismissible = true;
                dialog.dismissOnOutsideTouch = true;
                dialog.callback = new SheetCallback(dialog);
                dialog.behavior().setState(1);
                // Reads the theme's enableEdgeToEdge flag and falls back to false when the
                // attribute is absent; the TypedArray is recycled once the single value is read.
                TypedArray edgeAttrs = dialog.getContext().getTheme()
                        .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                dialog.edgeToEdge = edgeAttrs.getBoolean(0, false);
                edgeAttrs.recycle();
                int defaultValue = LinearLayoutBuilder.DEFAULT_ORIENTATION;
                ViewThemer rootBuilder = new ViewThemer(context);
                rootBuilder.createView(LinearLayout.class);
                ViewThemer sheetBuilder = rootBuilder.themed(LinearLayoutBuilder.class);
                ((LinearLayout) sheetBuilder.getView()).setOrientation(LinearLayout.VERTICAL);
                sheetBuilder.getView().setBackgroundResource(R.drawable.bottom_sheet_rounded_background);
                // The tint is registered through the builder as a theme attribute and also applied
                // right away from the resolved cardBgColor, so the sheet is coloured before it is
                // shown.
                sheetBuilder.setThemeAttr(android.R.attr.backgroundTint, R.attr.cardBgColor);
                int cardColor = ThemeColors.resolveColor(R.attr.cardBgColor);
                sheetBuilder.getView().setBackgroundTintList(ColorStateList.valueOf(cardColor));
                TextViewBuilder titleBuilder = TextViewBuilder.create(context);
                ((TextView) titleBuilder.getView()).setText(title);
                ((TextView) titleBuilder.getView()).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                titleBuilder.setTextColorAttr(android.R.attr.textColorPrimary);
                Typeface typeface = UiUtils.getRobotoMedium();
                ((TextView) titleBuilder.getView()).setTypeface(typeface);
                ((TextView) titleBuilder.getView()).setGravity(Gravity.CENTER);
                // 12 dp on all four sides around the centred 18 sp title.
                int padding = UiUtils.dpToPx(12.0F);
                titleBuilder.getView().setPadding(padding, padding, padding, padding);
                sheetBuilder.addView(titleBuilder.getView());
                LinearLayout layout = (LinearLayout) sheetBuilder.getView();
                layout.setOnApplyWindowInsetsListener(new InsetsPaddingListener());
                // Rows are added in list order, so the toggle stays on top, then logout, then
                // uninstall.
                for (MenuItem2 item : items) {
                    LinearLayout row = new LinearLayout(context);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(UiUtils.dpToPx(16.0F), UiUtils.dpToPx(8.0F),
                            UiUtils.dpToPx(16.0F), UiUtils.dpToPx(8.0F));
                    ColorStateList rippleColor = ColorStateList.valueOf(ThemeColors.resolveColor(android.R.attr.colorControlHighlight));
                    // The ripple has no content layer, and the opaque mask only limits the ripple
                    // to the row's bounds; its colour is not drawn.
                    ColorDrawable mask = new ColorDrawable(Color.BLACK);
                    row.setBackground(new RippleDrawable(rippleColor, null, mask));
                    row.setOnClickListener(new MenuItemClickListener(dialog, handler, item));
                    ImageView icon = new ImageView(context);
                    icon.setImageResource(item.icon);
                    // Icons are tinted with the theme's accent colour whatever their original
                    // colours.
                    icon.setColorFilter(ThemeColors.resolveColor(android.R.attr.colorAccent));
                    int iconWidth = UiUtils.dpToPx(24.0F);
                    int iconHeight = UiUtils.dpToPx(24.0F);
                    row.addView(icon, new LinearLayout.LayoutParams(iconWidth, iconHeight));
                    TextView label = new TextView(context);
                    label.setText(item.title);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
                    label.setTextColor(ThemeColors.resolveColor(android.R.attr.textColorPrimary));
                    label.setGravity(Gravity.CENTER_VERTICAL);
                    // Width 0 with weight 1 lets the label take all the row width left after the
                    // 24 dp icon and its 16 dp start margin.
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
                    params.setMarginStart(UiUtils.dpToPx(16.0F));
                    row.addView(label, params);
                    int rowHeight = UiUtils.dpToPx(52.0F);
                    // Each row fills the sheet width at a fixed 52 dp height.
                    layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
                }
                // Content is set only after all rows are added, and the dialog is then shown.
                dialog.setContent(layout);
                dialog.show();
                return;
        }
    }
}
