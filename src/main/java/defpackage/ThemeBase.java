package defpackage;

/**
 * The base ThemeBaseImpl adds nothing to; it declares no members.
 */
public abstract class ThemeBase {
}
