/*
 * Abstract base for ResultCallback implementations that adds no members.
 */
package defpackage;

public abstract class AbstractCallback implements ResultCallback {
}
