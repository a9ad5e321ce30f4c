/*
 * Declares a member-less interface extending the raw Comparable type.
 */
package defpackage;

public interface Rankable extends Comparable {
}
