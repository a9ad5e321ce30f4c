/*
 * Declares an ActionBase that turns one object into another through convert.
 */
package defpackage;

public interface Converter extends ActionBase {
    Object convert(Object obj);
}
