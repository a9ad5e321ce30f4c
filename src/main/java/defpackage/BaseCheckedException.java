/*
 * Abstract checked exception root with no members of its own.
 */
package defpackage;

public abstract class BaseCheckedException extends Exception {
}
