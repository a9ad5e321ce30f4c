package defpackage;

import android.database.Cursor;

/**
 * A cursor kept for display; while active, a CursorObserver requeries it on change and keeps the
 * result in requeried.
 */
public class CursorHolder {
    public boolean active;
    public Cursor cursor;
    public boolean requeried;
}
