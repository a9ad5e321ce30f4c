/*
 * Lays out one row of the Updates list in code: a 48dp icon, a weighted column with title over
 * developer, and a 32dp-high install button. The constructor binds the text colours to theme
 * attributes and applies the current theme, and setApp fills the views and the tap action for one
 * app.
 */
package defpackage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.quavorio.flexota.network.objects.App;
import ru.quavorio.flexota.view.InstallButton;

/**
 * An Updates tab row: icon, title, developer and install button. A tap opens the app's page.
 */
public final class UpdateItemView extends LinearLayout {
    public final UpdatesSection section;
    public final SimpleDraweeView icon;
    public final TextView title;
    public final TextView developer;
    public final InstallButton installButton;

    public UpdateItemView(UpdatesSection section, Context context) {
        super(context);
        this.section = section;
        setGravity(Gravity.CENTER_VERTICAL);
        // The same 12dp is used for the row's edges and, below, for the gaps on either side of the
        // text column.
        int padding = UiUtils.dpToPx(12f);
        setPadding(padding, padding, padding, padding);
        icon = new SimpleDraweeView(context);
        addView(icon, new LayoutParams(UiUtils.dpToPx(48f), UiUtils.dpToPx(48f)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        title = new TextView(context);
        title.setTypeface(UiUtils.getRobotoMedium());
        texts.addView(title);
        developer = new TextView(context);
        texts.addView(developer);
        // Width 0 with weight 1 gives the text column all the width left between the icon and the
        // button.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        installButton = new InstallButton(context);
        installButton.setPadding(UiUtils.dpToPx(16f), 0, UiUtils.dpToPx(16f), 0);
        addView(installButton, new LayoutParams(LayoutParams.WRAP_CONTENT, UiUtils.dpToPx(32f)));
        // The texts follow the theme, as the rows inflated from layouts do.
        ViewThemer themer = new ViewThemer(context);
        // One themer serves both texts, so its view must be set before each setThemeAttr call
        // binds a colour.
        themer.view = title;
        themer.setThemeAttr(android.R.attr.textColor, android.R.attr.textColorPrimary);
        themer.view = developer;
        themer.setThemeAttr(android.R.attr.textColor, android.R.attr.textColorSecondary);
        // Applied at once, so a new row shows the current palette without waiting for a theme
        // switch.
        LayoutThemer.applyTheme(this);
    }

    public final void setApp(App app) {
        title.setText(app.title);
        developer.setText(app.developer);
        icon.setImageURI(app.icon);
        installButton.setApp(app);
        // The listener is replaced on each call, so a row given another app opens that app's page.
        setOnClickListener(new AppClickListener(section.adapter, app, 0));
    }
}
