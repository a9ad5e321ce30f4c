package defpackage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The image pipeline: downloads an image URL and decodes it to a bitmap.
 */
public final class PipelineFactory {
    public static PipelineFactory instance;
    public final PipelineConfig config;

    public PipelineFactory(PipelineConfig config) {
        this.config = config;
    }

    // Null when the body is no decodable image.
    public final Bitmap fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
