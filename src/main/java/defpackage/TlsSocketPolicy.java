/*
 * Abstracts TLS socket handling: configuring a socket with hostname and protocols, reading the
 * selected protocol, reporting support, and matching sockets.
 */
package defpackage;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketPolicy {
    void configure(SSLSocket socket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket socket);

    boolean isSupported();

    boolean matches(SSLSocket socket);
}
