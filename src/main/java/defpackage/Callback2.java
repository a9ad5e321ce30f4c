package defpackage;

import android.view.View;

/**
 * A list row: its view and the view type it was made for, so the list can reuse it for that type.
 */
public class Callback2 {
    public final View itemView;
    public int itemViewType;

    public Callback2(View itemView) {
        this.itemView = itemView;
    }
}
