package defpackage;

/**
 * A palette built in code (light or dark) rather than read from a theme file.
 */
public class ColorTheme extends ThemeConfig {
}
