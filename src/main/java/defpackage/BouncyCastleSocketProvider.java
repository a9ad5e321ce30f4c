/*
 * Accepts a socket only when FeatureFlags.companion reports support and the socket is a
 * BouncyCastle BCSSLSocket, then builds a new BouncyCastleSocketAdapter for it.
 */
package defpackage;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketProvider implements SocketProviderFactory
{
    @Override
    public final boolean matches(final SSLSocket sslSocket) {
        return FeatureFlags.companion.isSupported() && sslSocket instanceof BCSSLSocket;
    }
    
    @Override
    public final TlsSocketPolicy create(final SSLSocket sslSocket) {
        return new BouncyCastleSocketAdapter();
    }
}
