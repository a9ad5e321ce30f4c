/*
 * Bottom navigation bar that keeps the selected item id and three colour lists, and pushes all
 * four to its items view whenever one changes. Each colour setter stores its value and then reruns
 * setSelectedItemId with the current id, so the items redraw with the new colours.
 */
package defpackage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;

/**
 * Bottom navigation bar: a row of menu items, one of them selected.
 */
public class BottomNavigationBase extends FrameLayout {
    public final NavigationMenuViewBase menuView;
    public ColorStateList iconTint, textColor, indicatorColor;
    /**
     * Starts at -1 and is passed to the items view as is until setSelectedItemId is called.
     */
    public int selectedItemId = -1;

    public BottomNavigationBase(Context context) {
        super(context);
        menuView = new BottomNavItemsView(context);
        addView(menuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Marks the item as selected without telling the click listener.
    public final void setSelectedItemId(int id) {
        selectedItemId = id;
        menuView.updateItems(id, iconTint, textColor, indicatorColor);
    }

    public final void setItemIconTintList(ColorStateList tint) {
        iconTint = tint;
        setSelectedItemId(selectedItemId);
    }

    public final void setItemTextColor(ColorStateList color) {
        textColor = color;
        setSelectedItemId(selectedItemId);
    }

    public final void setItemActiveIndicatorColor(ColorStateList color) {
        indicatorColor = color;
        setSelectedItemId(selectedItemId);
    }
}
