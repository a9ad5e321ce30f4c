package defpackage;

/**
 * Per-call hooks of the platform.
 */
public class CallPolicy {
    public static final CallPolicy instance = new CallPolicy();

    // The call site, kept so a response left open can be traced back to it.
    public Object createListener() {
        return new Throwable("response.body().close()");
    }
}
