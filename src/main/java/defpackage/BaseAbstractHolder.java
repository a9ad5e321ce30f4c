/*
 * Abstract base type that adds no members to CursorUtil.
 */
package defpackage;

public abstract class BaseAbstractHolder extends CursorUtil {}
