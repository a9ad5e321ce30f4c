/*
 * Interceptor step that opens a connection for the chain's exchange. It checks under the exchange
 * lock that the exchange is still active and has no request or response open, then asks
 * remoteConfig for a connection and builds a codec from it. It wraps the result in a Source2 that
 * becomes the exchange's current exchange, marks the request and response open, and passes the
 * request down a copy of the chain that carries that Source2.
 */
package defpackage;

import java.io.IOException;

public final class ConnectInterceptor implements Interceptor {

    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public Response intercept(Chain chain) {
        try {
            Exchange exchange = chain.exchange;
            synchronized (exchange) {
                if (!exchange.active) {
                    throw new IllegalStateException("released".toString());
                }
                if (!(!exchange.responseOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!exchange.requestOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }

            RemoteConfig remoteConfig = exchange.remoteConfig;
            HttpClient client = exchange.client;

            Call adLoader;
            try {
                // Timeouts come from the chain and the ping interval from the client; the last
                // argument is true for any method other than GET.
                adLoader = remoteConfig.findConnection(
                        chain.connectTimeout, chain.readTimeout, chain.writeTimeout,
                        client.pingInterval, !Preconditions.areEqual((String) chain.request.method, "GET")
                ).newCodec(client, chain);
            } catch (RetryException e) {
                // A RetryException is recorded through its first exception and rethrown as is,
                // while a plain IOException is recorded and then wrapped in a RetryException.
                remoteConfig.trackFailure(e.firstException);
                throw e;
            } catch (IOException e) {
                remoteConfig.trackFailure(e);
                throw new RetryException(e);
            }

            Source2 source2 = new Source2(exchange, exchange.listener, remoteConfig, adLoader);
            exchange.interceptorExchange = source2;
            exchange.currentExchange = source2;
            synchronized (exchange) {
                exchange.requestOpen = true;
                exchange.responseOpen = true;
            }

            // Cancellation is checked only after the open flags are set, so a cancelled exchange
            // already holds source2 when this IOException leaves.
            if (exchange.canceled) {
                throw new IOException("Canceled");
            }

            return Chain.copy(chain, 0, source2, null, 61).proceed(chain.request);
        } catch (Throwable throwable) {
            // IOException and other checked exceptions leave unwrapped through rethrow, although
            // intercept declares none.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
