/*
 * Holds a color state list and a configuration together with a theme's hash code, which is 0 when
 * the theme is null.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeState {

	public final ColorStateList colors;
	public final Configuration configuration;
	public final int themeHash;

	public ThemeState(ColorStateList colors, Configuration configuration, Resources.Theme theme) {
		this.colors = colors;
		this.configuration = configuration;
		this.themeHash = theme == null ? 0 : theme.hashCode();
	}
}
