/*
 * AbstractBuilder subclass that adds no members of its own.
 */
package defpackage;

public final class EmptyBuilder extends AbstractBuilder {
}
