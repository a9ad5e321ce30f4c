/*
 * Final subclass of ThemeResources that declares no members.
 */
package defpackage;

public final class ThemeHolder extends ThemeResources {
}
