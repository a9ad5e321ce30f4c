/*
 * A horizontal row that subclasses fill through addItem, with each item inflated from their layout
 * and holding views with the platform ids icon and title. updateItems then restyles every item at
 * once, matching the checked one by its view id. Subclasses supply the item layout and the
 * top-margin resource.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of menu items of equal width, each inflated from getItemLayoutResId().
 */
public abstract class NavigationMenuViewBase extends LinearLayout {
    public NavigationMenuViewBase(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public abstract int getItemDefaultMarginResId();

    public abstract int getItemLayoutResId();

    /**
     * The id becomes the item's view id, which is how updateItems later tells the checked item;
     * the listener receives the item view itself.
     */
    public final void addItem(int id, CharSequence title, int icon, View.OnClickListener listener) {
        View item = LayoutInflater.from(getContext()).inflate(getItemLayoutResId(), this, false);
        item.setId(id);
        ((ImageView) item.findViewById(android.R.id.icon)).setImageResource(icon);
        ((TextView) item.findViewById(android.R.id.title)).setText(title);
        item.setOnClickListener(listener);
        // Zero width with weight 1 makes all items share the row's width equally, whatever their
        // content.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1F);
        params.topMargin = getResources().getDimensionPixelSize(getItemDefaultMarginResId());
        addView(item, params);
    }

    // Colours each item for its checked state; the checked icon gets the indicator pill behind it.
    public final void updateItems(int checkedId, ColorStateList iconTint, ColorStateList textColor, ColorStateList indicator) {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            boolean checked = item.getId() == checkedId;
            // An empty state set selects each list's unchecked colour, and getColorForState falls
            // back to the default colour when no state matches.
            int[] state = checked ? new int[]{android.R.attr.state_checked} : new int[0];
            ImageView icon = item.findViewById(android.R.id.icon);
            if (iconTint != null) icon.setImageTintList(ColorStateList.valueOf(iconTint.getColorForState(state, iconTint.getDefaultColor())));
            if (textColor != null) ((TextView) item.findViewById(android.R.id.title)).setTextColor(textColor.getColorForState(state, textColor.getDefaultColor()));
            GradientDrawable pill = null;
            if (checked && indicator != null) {
                pill = new GradientDrawable();
                pill.setCornerRadius(UiUtils.dpToPx(12F));
                pill.setColor(indicator.getDefaultColor());
            }
            // Setting null on unchecked items removes a pill left from an earlier check.
            icon.setBackground(pill);
        }
    }
}
