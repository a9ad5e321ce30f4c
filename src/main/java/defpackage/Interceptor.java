package defpackage;

/**
 * A step of a call: may change the request, proceeds through the chain and may change the reply.
 */
public interface Interceptor {
    Response intercept(Chain chain);
}
