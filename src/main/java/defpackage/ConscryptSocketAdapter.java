/*
 * Recognizes TLS sockets whose class sits under a configured package prefix and builds a policy
 * object for them. matchesSocket compares the socket's class name with the prefix plus a dot, and
 * create climbs the socket's class hierarchy to the OpenSSLSocketImpl class and wraps that class
 * in a ConscryptSocketImpl.
 */
package defpackage;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapter implements SocketProviderFactory, SocketProvider {
    public final String query;

    public ConscryptSocketAdapter(String query) {
        this.query = query;
    }

    public ConscryptSocketAdapter() {
        this.query = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Appending the dot admits only classes inside the package or its subpackages, not a
        // sibling package whose name merely begins with the same text.
        return Strings.startsWith(socket.getClass().getName(), this.query + ".", false);
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void setLogSink(LogSink log) {
    }

    @Override
    public TlsSocketPolicy create(SSLSocket socket) {
        Class superclass;
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found
        while (true) {
            if (Preconditions.areEqual(current.getSimpleName(), "OpenSSLSocketImpl")) {
                break;
            }
            superclass = current.getSuperclass();
            current = superclass;
            // Passing Object without a match gives a null superclass, so the socket is treated as
            // unsupported and no policy is returned.
            if (superclass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new ConscryptSocketImpl(current);
    }
}
