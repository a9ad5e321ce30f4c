/*
 * Joins ScopeHolder and Keyed into one interface without adding members.
 */
package defpackage;

public interface ResultCallbacks extends ScopeHolder, Keyed {
}
