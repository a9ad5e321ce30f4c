/*
 * Navigation menu view that supplies the bottom-navigation item layout and default item margin
 * resources to its NavigationMenuViewBase parent.
 */
package defpackage;

import android.content.Context;

import ru.quavorio.flexota.R;

public final class BottomNavItemsView extends NavigationMenuViewBase {
	public BottomNavItemsView(Context context) {
		super(context);
	}

	@Override
	public int getItemDefaultMarginResId() {
		return R.dimen.design_bottom_navigation_margin;
	}

	@Override
	public int getItemLayoutResId() {
		return R.layout.design_bottom_navigation_item;
	}
}
