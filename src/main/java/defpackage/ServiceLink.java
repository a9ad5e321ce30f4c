package defpackage;

/**
 * The link to a bound service that a ComponentState keeps; it declares no members.
 */
public interface ServiceLink {
}
