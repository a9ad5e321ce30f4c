/*
 * Interface that extends KeyedContext and adds no members.
 */
package defpackage;

public interface ThemeTarget extends KeyedContext {
}
