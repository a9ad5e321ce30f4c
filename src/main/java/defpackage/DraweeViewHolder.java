/*
 * Mutable holder pairing a SimpleDraweeView with its position, offset, scale and enabled flag.
 */
package defpackage;

import com.facebook.drawee.view.SimpleDraweeView;

public final class DraweeViewHolder {
    public SimpleDraweeView view;
    public int position;
    public float offset;
    public float scale;
    public boolean enabled;
}
