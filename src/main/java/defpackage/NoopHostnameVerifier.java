/*
 * Holds one shared instance of a ConscryptHostnameVerifier that declares no members.
 */
package defpackage;

import org.conscrypt.ConscryptHostnameVerifier;

public final class NoopHostnameVerifier implements ConscryptHostnameVerifier {
    public static final NoopHostnameVerifier INSTANCE = new NoopHostnameVerifier();
}
