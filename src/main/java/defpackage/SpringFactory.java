package defpackage;

public final class SpringFactory {
    // A new progress animation, not yet started; owner tags who asked for it.
    public final AnimatedView create(Sentinel owner) {
        return new AnimatedView();
    }
}
