/*
 * Loader with two modes fixed by the constructor. Mode 0 holds a non-empty Callbacks array and
 * answers every load at once with code 1 and a null value. Mode 1 wraps another AdLoader and
 * passes each request on, with the consumer wrapped in a ResultForwarder.
 */
package defpackage;

public final class AdRequestLoader implements AdLoader {
    public final int mode;
    public final Object delegate;

    @Override // defpackage.AdLoader
    public final void load(ResultConsumer consumer, Tag2 tag2) {
        switch (this.mode) {
            case 0:
                consumer.accept(1, null);
                return;
            default:
                ((AdLoader) this.delegate).load(new ResultForwarder(consumer), tag2);
                return;
        }
    }

    public AdRequestLoader(AdLoader adLoader) {
        this.mode = 1;
        this.delegate = adLoader;
    }

    public AdRequestLoader(Callbacks[] callbacks) {
        this.mode = 0;
        this.delegate = callbacks;
        int length = callbacks.length;
        // An empty array is rejected: length 0 throws IndexOutOfBoundsException reporting index 0
        // against size 0.
        if (length <= 0) {
            if (length >= 0) {
                throw new IndexOutOfBoundsException(DrawableLoader.format("%s (%s) must be less than size (%s)", "index", 0, Integer.valueOf(length)));
            }
            throw new IllegalArgumentException(AdLoader2.concat("negative size: ", length));
        }
    }
}
