/*
 * Declares getting and setting a button's tint ColorStateList, and setting its PorterDuff tint
 * mode.
 */
package defpackage;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
    ColorStateList getSupportButtonTintList();

    void setSupportButtonTintList(ColorStateList colorStateList);

    void setSupportButtonTintMode(PorterDuff.Mode mode);
}
