package defpackage;

import android.view.View;

/**
 * Click on a menu row: closes the sheet and hands the row's item to the handler.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuBottomSheet dialog;
    public final Callback3 handler;
    public final MenuItem2 item;

    public MenuItemClickListener(MenuBottomSheet dialog, Callback3 handler, MenuItem2 item) {
        this.dialog = dialog;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        handler.onResult(item);
    }
}
