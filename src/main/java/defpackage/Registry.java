/*
 * Declares a DnsResolver constant shared by every implementer, since interface fields are static.
 */
package defpackage;

public interface Registry {
    final DnsResolver resolver = new DnsResolver();
}
