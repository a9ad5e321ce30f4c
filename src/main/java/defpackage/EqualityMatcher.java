/*
 * Declares one method that takes two objects and returns an Object.
 */
package defpackage;

public interface EqualityMatcher extends ActionBase {
    Object matches(Object first, Object second);
}
