package defpackage;

/**
 * One of the types DnsResolver implements; it declares no members.
 */
public interface Resolver {
}
