/*
 * Routes a view click to one of several kinds of target, chosen by an integer action code fixed at
 * construction. The targets are dialog-style buttons, a two-mode owner, a toolbar's expanded
 * action view, a preference, a cancelable sheet or a menu item presenter. The target is stored as
 * an Object and cast by code, so each code must be paired with a target of the matching type.
 */
package defpackage;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;

public final class ClickDispatcher implements View.OnClickListener {
   public final Object target;
   /**
    * Codes 0, 2, 3, 4 and 5 have their own branches. Any other value, 1 included, is handled as a
    * menu item click.
    */
   public final int action;

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.action) {
         case 0:
            ClickTarget clickTarget = (ClickTarget)target;
            Message message;
            // Message.obtain copies the stored message so the template stays usable on later
            // clicks. A button without a message sends nothing here.
            if (view == clickTarget.positiveButton && clickTarget.positiveMessage != null) {
               message = Message.obtain(clickTarget.positiveMessage);
            } else if (view == clickTarget.negativeButton && clickTarget.negativeMessage != null) {
               message = Message.obtain(clickTarget.negativeMessage);
            } else if (view == clickTarget.neutralButton && clickTarget.neutralMessage != null) {
               message = Message.obtain(clickTarget.neutralMessage);
            } else {
               message = null;
            }

            if (message != null) {
               message.sendToTarget();
            }

            // Sent on every click in this branch, after any button message, with what=1 and the
            // target's which value.
            clickTarget.handler.obtainMessage(1, clickTarget.which).sendToTarget();
            break;
         case 5:
            // Toggle between modes 1 and 2
            CalendarOwner owner = (CalendarOwner)target;
            int mode = owner.mode;
            // Any mode other than 1 or 2 is left unchanged.
            if (mode == 2) {
               owner.setMode(1);
            } else if (mode == 1) {
               owner.setMode(2);
            }
            break;
         case 2:
            Toolbar toolbar = (Toolbar)target;
            ToolbarMenuHolder presenter = toolbar.mExpandedMenuPresenter;
            MenuItemImpl expandedItem = null;
            if (presenter != null) {
               expandedItem = presenter.expandedItem;
            }

            if (expandedItem != null) {
               expandedItem.collapseActionView();
            }
            break;
         case 3:
            ((Preference)target).performClick(view);
            break;
         case 4:
            BottomSheetBuilder sheet = (BottomSheetBuilder)target;
            if (sheet.cancelable && sheet.isShowing()) {
               // The windowCloseOnTouchOutside theme attribute is read only once, defaulting to
               // true, and touchChecked records that it has been read.
               if (!sheet.touchChecked) {
                  TypedArray array = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                  sheet.cancelOnTouchOutside = array.getBoolean(0, true);
                  array.recycle();
                  sheet.touchChecked = true;
               }

               if (sheet.cancelOnTouchOutside) {
                  sheet.dismissFromOutside();
               }
            }
            break;
         default:
            // The clicked view must be an ItemView. When the presenter does not handle the item,
            // the item is marked checked instead.
            MenuItemImpl itemData = ((ItemView)view).getItemData();
            ItemHolder holder = (ItemHolder)target;
            if (!holder.presenter.performItemAction(itemData, holder.flags, 0)) {
               itemData.setChecked(true);
            }
      }

   }

   public ClickDispatcher(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
