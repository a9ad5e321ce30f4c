/*
 * Each subclass supplies one end-icon mode; the constructor copies the layout, context and icon
 * button from the shared TextInputState, so every mode acts on the same views.
 */
package defpackage;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;

/**
 * What a text field's end icon shows and does: its drawable and description, its listeners and how
 * it follows the field, its text and accessibility.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final ImageButton endIconView;

    /**
     * Reads textInputState once; the three fields are final, so a delegate stays bound to that
     * state's layout and button.
     */
    public EndIconDelegate(TextInputState textInputState) {
        this.textInputLayout = textInputState.textInputLayout;
        this.context = textInputState.getContext();
        this.endIconView = textInputState.endIconView;
    }

    public abstract int getContentDescriptionRes();

    public abstract boolean isIconChecked();

    public abstract void onPopulateAccessibilityEvent(AccessibilityEvent event);

    public abstract boolean isModeSupported(int mode);

    public abstract void initAccessibilityNode(NodeInfoCompat info);

    public abstract void setEditText(EditText editText);

    public abstract boolean isIconActive();

    public abstract void setUp();

    public abstract void afterTextChanged();

    public abstract StateChangeListener getStateChangeListener();

    /**
     * The listeners come from the subclass rather than from fields of this base, so each mode
     * decides its own click and focus handling.
     */
    public abstract View.OnClickListener getOnIconClickListener();

    public abstract View.OnFocusChangeListener getOnFocusChangeListener();

    public abstract void tearDown();

    public abstract int getIconDrawableRes();
}
