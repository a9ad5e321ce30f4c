/*
 * Socket policy for Bouncy Castle JSSE sockets. It acts only on BCSSLSocket instances, writing the
 * ALPN protocol list into their parameters and reading the negotiated application protocol back.
 * Whether it is supported comes from a shared feature flag.
 */
package defpackage;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcSocketAlpnAdapter implements TlsSocketPolicy {
    public static final ByteStrings ENCODER = new ByteStrings(18, 0);
    public static final BouncyCastleSocketProvider PROVIDER = new BouncyCastleSocketProvider();

    @Override // defpackage.TlsSocketPolicy
    public final boolean isSupported() {
        return FeatureFlags.instance.isEnabled();
    }

    @Override // defpackage.TlsSocketPolicy
    public final boolean isBcSocket(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }

    @Override // defpackage.TlsSocketPolicy
    public final String getSelectedProtocol(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // A null or empty negotiated protocol both mean none was chosen, and either is reported as
        // null.
        return applicationProtocol == null || NullChecks.areEqual(applicationProtocol, "") ? null : applicationProtocol;
    }

    @Override // defpackage.TlsSocketPolicy
    public final void configure(SSLSocket socket, String hostName, List protocols) {
        NullChecks.checkNotNullParameter(protocols, "protocols");
        // Sockets of any other type are left untouched.
        if (isBcSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            CallPolicy callPolicy = CallPolicy.DEFAULT;
            // The protocols are encoded by ByteStrings.encodeAll and set on the parameters object,
            // which is then handed back through setParameters.
            List<String> encodeAll = ByteStrings.encodeAll(protocols);
            parameters.setApplicationProtocols((String[]) encodeAll.toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }
}
