/*
 * Runs one of three producer jobs, chosen by kind, through BaseProducer's getResult, onSuccess,
 * onFailure and disposeResult hooks. Kind 0 loads an image through a DecodingProducer and parses
 * its metadata. Kind 1 builds a video thumbnail from a local path, or else from the content URI,
 * and wraps it as a closable bitmap resource. Kind 2 produces nothing; on success it passes the
 * stored consumer and context on to the dispatcher's input producer. Kinds 0 and 1 tell the second
 * listener whether they produced a result and mark the context's origin as local.
 */
package defpackage;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public final class LocalThumbnailProducer extends BaseProducer
{
    // Selects which behaviour this instance runs: 0 decodes a request, 1 builds a video thumbnail, 2 hands off to the next producer.
    public final int kind;
    /**
     * For kind 0 this is a DecodingProducer; kinds 1 and 2 cast it to LocalContentProducer.
     */
    public final AdLoader dispatcher;
    /**
     * The listener and context that get this producer's outcome, kept apart from the pair given to
     * the base class.
     */
    public final ProducerListener listener;
    public final Tag2 context;
    /**
     * For kinds 0 and 1 this is the ImageRequest to load; for kind 2 it is the Consumer that
     * receives the handoff.
     */
    public final Object argument;

    /**
     * Builds a kind 0 instance that decodes the given image request.
     */
    public LocalThumbnailProducer(DecodingProducer decodingProducer, Consumer consumer, ProducerListener listener,
            Tag2 context, String producerName, ImageRequest imageRequest, ProducerListener secondListener,
            Tag2 secondContext)
    {
        super(consumer, listener, context, producerName);
        this.kind = 0;
        this.dispatcher = decodingProducer;
        this.argument = imageRequest;
        this.listener = secondListener;
        this.context = secondContext;
    }

    public LocalThumbnailProducer(AdLoader dispatcher, Consumer consumer, ProducerListener listener, Tag2 context, String producerName, ProducerListener secondListener, Tag2 secondContext, Object argument, int kind)
    {
        super(consumer, listener, context, producerName);
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.listener = secondListener;
        this.context = secondContext;
        this.argument = argument;
    }

    @Override
    public final Map getExtraMapOnSuccess(Object o)
    {
        // Only video thumbnails add an extra, for example createdThumbnail "false" when no bitmap
        // could be made.
        switch (kind) {
            case 1:
                return ImmutableStringMap.of("createdThumbnail", String.valueOf((ClosableResource) o != null));
            default:
                return null;
        }
    }

    @Override
    public final void onSuccess(Object o)
    {
        int kind = this.kind;
        Tag2 context = this.context;
        ProducerListener listener = this.listener;
        switch (kind) {
            case 1: {
                ClosableResource resource = (ClosableResource) o;
                // The resource goes to the base class first, and only then does the listener hear
                // that the producer finished.
                super.onSuccess(resource);
                listener.onProducerFinished(context, "VideoThumbnailProducer", resource != null);
                ((SettableProducerContext) context).setOrigin("local");
                return;
            }
            case 2: {
                // The handoff starts only after success is reported, and the input producer then
                // takes over the stored consumer with the same context.
                listener.onProducerSuccess(context, "BackgroundThreadHandoffProducer", null);
                ((AdLoader) ((LocalContentProducer) this.dispatcher).inputProducer).produceResults((Consumer) argument, context);
                return;
            }
            default:
                super.onSuccess(o);
                return;
        }
    }

    @Override
    public final void disposeResult(Object o)
    {
        // Kind 2 never holds a result, so there is nothing to close for it.
        switch (kind) {
            case 0: {
                AdRequest2.closeSafely((AdRequest2) o);
                return;
            }
            case 1: {
                ClosableResource.closeSafely((ClosableResource) o);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        switch (kind) {
            case 1: {
                // A failed video thumbnail is still reported as finished, with no result, and the
                // origin is still set.
                super.onFailure(e);
                ProducerListener listener = this.listener;
                Tag2 context = this.context;
                listener.onProducerFinished(context, "VideoThumbnailProducer", false);
                ((SettableProducerContext) context).setOrigin("local");
                return;
            }
            default:
                super.onFailure(e);
                return;
        }
    }

    @Override
    public final Object getResult()
        throws IOException
    {
        int kind = this.kind;
        Tag2 context = this.context;
        Object argument = this.argument;
        AdLoader dispatcher = this.dispatcher;
        Object o = null;

        switch (kind) {
            case 0: {
                DecodingProducer decodingProducer = (DecodingProducer) dispatcher;
                // A null result means nothing was loaded: it is reported as false and returned as
                // null.
                AdRequest2 adRequest = decodingProducer.loadImage((ImageRequest) argument);
                ProducerListener listener = this.listener;
                if (adRequest == null) {
                    listener.onProducerFinished(context, decodingProducer.getProducerName(), false);
                    ((SettableProducerContext) context).setOrigin("local");
                } else {
                    // Metadata is parsed before success is reported, so that listeners see a
                    // parsed request.
                    adRequest.parseMetadata();
                    listener.onProducerFinished(context, decodingProducer.getProducerName(), true);
                    ((SettableProducerContext) context).setOrigin("local");
                    o = adRequest;
                }
                return o;
            }
            case 1: {
                String path = null;
                try {
                    // A request whose local path cannot be resolved throws
                    // IllegalArgumentException; this is swallowed, and the code falls back to
                    // reading the content URI.
                    path = LocalContentProducer.getLocalPath((LocalContentProducer) dispatcher, (ImageRequest) argument);
                } catch (IllegalArgumentException e) {}

                Bitmap bitmap;
                if (path != null) {
                    ((ImageRequest) argument).getClass();
                    // 1 is the mini thumbnail kind
                    bitmap = ThumbnailUtils.createVideoThumbnail(path, 1);
                } else {
                    // Reads the video through a file descriptor opened read-only from the
                    // request's source URI.
                    ContentResolver resolver = (ContentResolver) ((LocalContentProducer) dispatcher).contentResolver;
                    Uri uri = ((ImageRequest) argument).sourceUri;
                    bitmap = null;
                    try {
                        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(descriptor.getFileDescriptor());
                            // A negative time lets the retriever return a frame from any position.
                            bitmap = retriever.getFrameAtTime(-1L);
                        } finally {
                            // The nested finally closes the descriptor even if release() throws.
                            try {
                                retriever.release();
                            } finally {
                                descriptor.close();
                            }
                        }
                    } catch (FileNotFoundException e) {}
                }

                if (bitmap != null) {
                    // The shared ByteStrings instance is created on the first thumbnail and reused
                    // after that.
                    if (ByteStrings.instance == null) {
                        ByteStrings.instance = new ByteStrings(1);
                    }
                    ByteStrings byteStrings = ByteStrings.instance;
                    BitmapConfig config = BitmapConfig.defaultConfig;
                    BitmapHolder holder = new DecodedBitmap(bitmap, byteStrings, config);
                    SettableProducerContext settable = (SettableProducerContext) context;
                    // The format extra is set first so that the holder copies it along with the
                    // other context extras.
                    settable.putExtra("image_format", "thumbnail");
                    holder.putExtras(settable.extras);
                    o = ClosableResource.of(holder, ClosableResource.defaultReleaser);
                }
                return o;
            }
            default:
                return null;
        }
    }
}
