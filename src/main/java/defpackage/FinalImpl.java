/*
 * Final subclass of BaseImpl that adds no members of its own.
 */
package defpackage;

public final class FinalImpl extends BaseImpl {
}
