/*
 * Dispatches item clicks by type. Type 0 passes the position to a SearchView method. Any other
 * type treats the target as a PopupSpinner: it resolves the chosen item, hands it to the spinner,
 * forwards the click to the spinner's own listener if one is set, and then dismisses the popup.
 */
package defpackage;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
   // Selects which listener body runs
   public final int type;
   public final View target;

   public ItemClickListener(View target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      switch (this.type) {
      case 0:
         ((SearchView) this.target).admob(position);
         return;
      default:
         PopupSpinner spinner = (PopupSpinner) this.target;
         Object selectedItem;
         // A negative position means no concrete row was clicked, so the item comes from the
         // list's current selection, or is null when the popup is closed.
         if (position < 0) {
            ListPopup popup = spinner.popup;
            selectedItem = !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem();
         } else {
            selectedItem = spinner.getAdapter().getItem(position);
         }

         PopupSpinner.selectItem(spinner, selectedItem);
         AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
         ListPopup listPopup = spinner.popup;
         if (listener != null) {
            // Fall back to the popup's current selection
            if (view == null || position < 0) {
               view = listPopup.popupWindow.isShowing() ? listPopup.listView.getSelectedView() : null;
               // With the popup closed, the forwarded click carries a null view, position -1 and
               // id Long.MIN_VALUE.
               position = !listPopup.popupWindow.isShowing() ? -1 : listPopup.listView.getSelectedItemPosition();
               if (!listPopup.popupWindow.isShowing()) {
                  id = Long.MIN_VALUE;
               } else {
                  id = listPopup.listView.getSelectedItemId();
               }
            }

            listener.onItemClick(listPopup.listView, view, position, id);
         }

         // Dismissal happens whether or not a listener was set.
         listPopup.dismiss();
         return;
      }
   }
}
