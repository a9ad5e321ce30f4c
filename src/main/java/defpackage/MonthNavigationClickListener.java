/*
 * Click handler that moves the calendar list by one month. Mode 0 targets the position before the
 * one the layout manager reports, and any other mode targets the one after the first visible item.
 * The month shown is a copy of a base calendar taken through the month adapter, advanced by the
 * target position in months.
 */
package defpackage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthNavigationClickListener implements View.OnClickListener {
	public final com.google.android.material.datepicker.ad month;
	public final CalendarOwner owner;
	public final int mode;

	public MonthNavigationClickListener(CalendarOwner calendarOwner, com.google.android.material.datepicker.ad monthAdapter, int i) {
		this.mode = i;
		this.owner = calendarOwner;
		this.month = monthAdapter;
	}

	@Override
	public final void onClick(View v) {
		int i = this.mode;
		com.google.android.material.datepicker.ad monthAdapter = this.month;
		CalendarOwner calendarOwner = this.owner;
		switch (i) {
			case 0 -> {
				int position = ((LinearLayoutManager) calendarOwner.recyclerView.getLayoutManager()).kٚۡ() - 1;
				// A negative target is ignored, so a result of -1 makes the click do nothing.
				if (position >= 0) {
					Calendar calendar = CalendarUtils.copyOf(monthAdapter.ad.purchase.purchase);
					// 2 is Calendar.MONTH
					calendar.add(2, position);
					calendarOwner.showMonth(new CalendarMonth(calendar));
				}
			}
			default -> {
				LinearLayoutManager gridLayoutManager = (LinearLayoutManager) calendarOwner.recyclerView.getLayoutManager();
				View view2 = gridLayoutManager.kٖؔۖ(0, gridLayoutManager.firebase(), false);
				// When no view is found the position is -1, so the target becomes 0.
				int firstVisibleItemPosition = view2 == null ? -1 : LayoutHelper.getPosition(view2);
				int i2 = firstVisibleItemPosition + 1;
				// The target must stay below the adapter's adcel() value; with a value of 12 and
				// the first visible item at 11, the target 12 is rejected.
				if (i2 < calendarOwner.recyclerView.getAdapter().adcel()) {
					Calendar calendar = CalendarUtils.copyOf(monthAdapter.ad.purchase.purchase);
					calendar.add(2, i2);
					calendarOwner.showMonth(new CalendarMonth(calendar));
				}
			}
		}
	}
}
