/*
 * Decides once, when the class loads, whether TLS application-protocol negotiation (ALPN) is
 * available. It then reads the negotiated protocol from a socket and sets the protocols a socket
 * offers. The static block tries to parse java.specification.version as a whole integer. If that
 * works, versions from 9 upward count as supported; if not, a reflection check for
 * SSLSocket.getApplicationProtocol decides.
 */
package defpackage;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnProtocolSelector extends CallPolicy {
    /**
     * Computed once; false only when the version parses below 9 or, if it does not parse,
     * getApplicationProtocol cannot be found.
     */
    public static final boolean ALPN_SUPPORTED;

    static {
        String versionString = System.getProperty("java.specification.version");
        Integer parsedVersion = null;
        boolean supported = true;
        // Breaking out of this labelled block leaves parsedVersion null, which hands the decision
        // to the reflection check.
        parse: {
            if (versionString != null) {
                CacheLock.checkLevel(10);
                int length = versionString.length();
                if (length != 0) {
                    char firstChar = versionString.charAt(0);
                    // limit is the most negative accumulated value allowed; only a leading minus
                    // widens it to Integer.MIN_VALUE.
                    int limit = -2147483647;
                    int offset;
                    boolean isNegative;
                    // A first character comparing below 48, the code of '0', may only be a sign; a
                    // lone sign or any other such character ends parsing.
                    if (Checks.diff(firstChar, 48) < 0) {
                        if (length == 1) {
                            break parse;
                        }
                        if (firstChar != '-') {
                            if (firstChar != '+') {
                                break parse;
                            }
                            offset = 1;
                            isNegative = false;
                        } else {
                            limit = Integer.MIN_VALUE;
                            offset = 1;
                            isNegative = true;
                        }
                    } else {
                        offset = 0;
                        isNegative = false;
                    }
                    // digits are accumulated as a negative number to cover the full int range
                    int result = 0;
                    // multmin starts as a sentinel; the first time result falls below it, it
                    // becomes limit / 10 and is rechecked, so result * 10 cannot overflow.
                    int multmin = -59652323;
                    while (true) {
                        if (offset >= length) {
                            parsedVersion = isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
                            break;
                        }
                        // Any non-digit stops parsing without a result: "1.8" stops at '.',
                        // leaving parsedVersion null, while "17" yields 17.
                        int digit = Character.digit((int) versionString.charAt(offset), 10);
                        if (digit < 0) {
                            break;
                        }
                        if (result < multmin) {
                            if (multmin != -59652323) {
                                break;
                            }
                            multmin = limit / 10;
                            if (result < multmin) {
                                break;
                            }
                        }
                        int shifted = result * 10;
                        if (shifted < limit + digit) {
                            break;
                        }
                        result = shifted - digit;
                        offset++;
                    }
                }
            }
        }
        if (parsedVersion != null) {
            if (parsedVersion.intValue() < 9) {
                supported = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
            } catch (NoSuchMethodException e) {
                supported = false;
            }
        }
        ALPN_SUPPORTED = supported;
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        // A null or empty protocol, or an UnsupportedOperationException from the socket, all map
        // to null, meaning nothing was negotiated.
        try {
            String alpnResult = sslSocket.getApplicationProtocol();
            if (alpnResult == null || Checks.isEqual(alpnResult, "")) {
                return null;
            }
            return alpnResult;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public final void configure(SSLSocket sslSocket, String hostName, List list) {
        Checks.checkNotNull(list, "protocols");
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList<HttpProtocol> http11Protocols = new ArrayList<>();

        // Each element must be an HttpProtocol or the cast throws; HTTP_1_0 is left out, and an
        // empty list gives an empty array.
        for (Object proto : list) {
            if ((HttpProtocol) proto != HttpProtocol.HTTP_1_0) {
                http11Protocols.add((HttpProtocol) proto);
            }
        }

        List<String> allProtocolNames = new ArrayList<>(http11Protocols.size());
        for (HttpProtocol proto : http11Protocols) {
            allProtocolNames.add(proto.protocolName);
        }

        // The edited parameters affect the socket only once they are passed back to
        // setSSLParameters.
        sslParameters.setApplicationProtocols(allProtocolNames.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

}
