package defpackage;

/**
 * The base ThemeHolder extends; it declares no members.
 */
public class ThemeResources {
}
