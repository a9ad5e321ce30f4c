package defpackage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads images into SimpleDraweeViews: fetched on the pipeline's executor, shown on the UI thread
 * if the view still asks for the same URL.
 */
public final class DraweeSupplier {
    public final Handler handler;

    public DraweeSupplier(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    public final void load(final SimpleDraweeView view, final String url) {
        PipelineFactory.instance.config.executor.execute(() -> {
            try {
                final Bitmap bitmap = PipelineFactory.instance.fetch(url);
                handler.post(() -> {
                    if (url.equals(view.uri)) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                Log.w("DraweeSupplier", "Failed to load " + url, e);
            }
        });
    }
}
