/*
 * Sits in a consumer chain: each result is first written, when it is final, unflagged and of known
 * encoded format, to one of two cache producers keyed by the request URI, then handed unchanged to
 * the downstream consumer. Producer start and finish are reported to the request listener around
 * the write.
 */
package defpackage;

public final class CacheWriteConsumer extends AdHandlerBase {
   public final Request2 context;
   public final CacheProducer defaultProducer;
   public final CacheProducer smallProducer;
   public final CacheKeyProvider keyFactory;

   public CacheWriteConsumer(ResultConsumer consumer, Request2 context, CacheProducer defaultProducer, CacheProducer smallProducer, CacheKeyProvider keyFactory) {
      super(consumer);
      this.context = context;
      this.defaultProducer = defaultProducer;
      this.smallProducer = smallProducer;
      this.keyFactory = keyFactory;
   }

   @Override
   public final void handleNewResult(int status, Object value) {
      AdRequest2 result = (AdRequest2) value;
      Request2 context = this.context;
      ProducerRequestContext requestContext = (ProducerRequestContext) context;
      requestContext.listener.onProducerStart(context, "DiskCacheWriteProducer");
      // Only final results without the skip flags are written to the cache
      if (ResultConsumer.isLast(status) && result != null && (status & 0xa) == 0) {
         // Metadata is parsed before format is read, since the format check below depends on it.
         result.parseMetadata();
         if (result.format != EncodedFormat.UNKNOWN) {
            TouchHelper keyHelper = (TouchHelper) this.keyFactory;
            ImageLoadRequest request = requestContext.imageRequest;
            StoreKey key = keyHelper.createKey(request.uri);
            // Only SMALL requests go to the small producer; every other size, including null, goes
            // to the default one.
            if (request.size == CacheSize.SMALL) {
               this.smallProducer.produce(key, result);
            } else {
               this.defaultProducer.produce(key, result);
            }
         }
      }

      requestContext.listener.onProducerFinish(context, "DiskCacheWriteProducer", null);
      // Forwarded for every status, whether or not anything was cached.
      this.consumer.onNewResult(status, result);
   }
}
