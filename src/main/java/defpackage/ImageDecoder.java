/*
 * Decodes image requests after making sure each request has a known filter type, reading it from
 * the request's stream when it is absent. The work then goes to an ImageDecoderDelegate that holds
 * a back reference to this decoder. decodeBitmap runs the wrapped BitmapDecoder and packages its
 * result with the request's dimensions.
 */
package defpackage;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoder implements ImageDecoderApi {
    public final ImageDecoderDelegate delegate;
    public final BitmapDecoder decoder;

    public ImageDecoder(BitmapDecoder bitmapDecoder) {
        this.delegate = new ImageDecoderDelegate(this);
        this.decoder = bitmapDecoder;
    }

    @Override  // ImageDecoderApi
    public final BitmapHolder decode(AdRequest2 request, int length, ConfigMarker2 configMarker, DecodeConfig decodeConfig) {
        // Fails fast with NullPointerException on a null config, before any stream is opened.
        decodeConfig.getClass();
        request.prepare();
        AdFilter adFilter = request.filter;
        if(adFilter == null || adFilter == AdFilter.UNKNOWN) {
            InputStream inputStream = request.openStream();
            try {
                adFilter = FillState.fromStream(inputStream);
            }
            catch(IOException e) {
                Preconditions.reportFailure(e);
                throw null;
            }
            // Storing the detected filter on the request means later decodes of the same request
            // skip reading the stream.
            request.filter = adFilter;
        }
        return this.delegate.decode(request, length, configMarker, decodeConfig);
    }

    public final DecodedBitmap decodeBitmap(AdRequest2 request, DecodeConfig decodeConfig) {
        Bitmap.Config config = decodeConfig.config;
        ClosableResource closableResource = this.decoder.decode(request, config);
        try {
            request.prepare();
            int height = request.height;
            request.prepare();
            int width = request.width;
            return new DecodedBitmap(closableResource, BitmapConfig.DEFAULT, height, width);
        }
        finally {
            closableResource.close();
        }
    }
}
