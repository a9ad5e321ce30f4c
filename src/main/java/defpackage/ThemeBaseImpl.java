/*
 * Abstract subclass of ThemeBase that declares no members.
 */
package defpackage;

public abstract class ThemeBaseImpl extends ThemeBase {
}
