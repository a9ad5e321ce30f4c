package defpackage;

/**
 * What ThemeEngine.currentTheme holds. DEFAULT has no colours of its own, so every colour comes
 * from the app theme.
 */
public interface BaseTheme {
    ThemeConfig DEFAULT = ThemeConfig.DEFAULT;
}
