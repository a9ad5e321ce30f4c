/*
 * A single shared InitializerScope subclass that adds no members of its own.
 */
package defpackage;

public final class EmptyInitializerScope extends InitializerScope {
  public static final EmptyInitializerScope INSTANCE = new EmptyInitializerScope();
}
