/*
 * A content observer dispatches on a type tag. For type 0 its source is a CursorHolder: it accepts
 * its own change notifications and, while the holder is active and its cursor is open, requeries
 * that cursor and stores the result in the holder. The Uri overload of onChange casts the source
 * to Refreshable and refreshes it for type 1. Other types fall back to ContentObserver's default
 * handling.
 */
package defpackage;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {
    public final Object source;
    public final int type;

    public CursorObserver(CursorHolder owner) {
        // A Handler created with no arguments binds to the calling thread's Looper, so change
        // callbacks run on that thread, and that thread must have a Looper.
        super(new Handler());
        this.type = 0;
        this.source = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChanged) {
        switch (this.type) {
            case 0:
                CursorHolder holder = (CursorHolder) this.source;
                // When the holder is inactive or the cursor is missing or closed, nothing is
                // requeried and requeried keeps its previous value.
                if (holder.active) {
                    Cursor cursor = holder.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        holder.requeried = holder.cursor.requery();
                    }
                }
                return;
            default:
                super.onChange(selfChanged);
                return;
        }
    }

    @Override
    public void onChange(boolean selfChanged, Uri uri) {
        switch (this.type) {
            case 1:
                ((Refreshable) this.source).refresh();
                return;
            default:
                super.onChange(selfChanged, uri);
                return;
        }
    }
}
