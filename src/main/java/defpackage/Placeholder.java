/*
 * Empty final class that declares no members.
 */
package defpackage;

public final class Placeholder {
}
