// Stand-in for com.facebook.drawee.view.SimpleDraweeView: only the members this app calls.
package com.facebook.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import defpackage.DraweeSupplier;

/**
 * An ImageView that shows the image at a URL, loaded through the supplier set at app start.
 */
public class SimpleDraweeView extends ImageView {
    public static DraweeSupplier amazon;
    // The URL last asked for; a late result for an older URL is dropped.
    public String uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURI(String uri) {
        this.uri = uri;
        setImageDrawable(null);
        if (uri != null && !uri.isEmpty()) {
            amazon.load(this, uri);
        }
    }
}
