/*
 * Drives an end icon that opens and closes the popup of an AutoCompleteTextView inside a text
 * input layout, and adjusts how the field is presented to accessibility services. setUp builds the
 * fade animators and fetches the AccessibilityManager, and must run before setEditText,
 * onPopulateAccessibilityEvent or afterTextChanged, which all dereference that manager.
 * setEditText attaches touch and dismiss listeners, and tearDown detaches them. Clicks, touches
 * and accessibility events lead to showHideDropdown, which flips dropdownOpen and shows or
 * dismisses the popup. dropdownToggled and lastTouchTime make a second toggle that arrives within
 * 300 ms of the first do nothing.
 */
package defpackage;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import ru.quavorio.flexota.R;

public final class ExposedDropdownMenuDelegate extends EndIconDelegate {
    public final DropdownClickListener clickListener = new DropdownClickListener(2, this);
    public final DropdownFocusListener focusListener = new DropdownFocusListener(this, 1);
    public final RefreshHandler refreshHandler =  new RefreshHandler(2, this);
    public AccessibilityManager accessibilityManager;
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownOpen;
    public boolean dropdownToggled;
    public boolean endIconActive;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    /**
     * Starts at Long.MAX_VALUE, so the current time minus it is negative and showHideDropdown
     * treats any toggle as stale until an accessibility event records a real time.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public final TimeInterpolator interpolator;
    public ExposedDropdownMenuDelegate(TextInputState textInputState) {
        super(textInputState);
        // Both durations read the same motion attribute and differ only in the third argument: 67
        // for fading in and 50 for fading out.
        this.fadeInDuration = DownloadCounter.resolveDuration(textInputState.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = DownloadCounter.resolveDuration(textInputState.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = DownloadCounter.resolveInterpolator(textInputState.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final boolean isIconChecked() {
        return dropdownOpen;
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Acts only when accessibility is enabled and the field takes no typed input (TYPE_NULL),
        // so it behaves as a pure dropdown.
        if (!accessibilityManager.isEnabled() || autoCompleteTextView.getInputType() != EditorInfo.TYPE_NULL) {
            return;
        }
        // Catches the case where the view gains accessibility focus while dropdownOpen says open
        // but no popup is showing, so the popup is shown again.
        boolean openedFromInit = event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED && dropdownOpen && !autoCompleteTextView.isPopupShowing();
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || openedFromInit) {
            showHideDropdown();
            // The flag and timestamp make the next showHideDropdown call within 300 ms clear the
            // flag instead of toggling, so one gesture that reaches two paths toggles only once.
            dropdownToggled = true;
            lastTouchTime = System.currentTimeMillis();
        }
    }

    @Override
    public final boolean isModeSupported(int mode) {
        // Every end icon mode except 0 is accepted.
        return mode != 0;
    }

    @Override
    public final void initAccessibilityNode(NodeInfoCompat info) {
        boolean isHintText;
        // A field without typed input is announced as a Spinner.
        if (autoCompleteTextView.getInputType() == EditorInfo.TYPE_NULL) {
            info.setClassName(Spinner.class.getName());
        }

        // API 26 and later read the hint flag from the platform node; older versions read boolean
        // property 4 of the compat wrapper.
        if (Build.VERSION.SDK_INT >= 26) {
            isHintText = info.nodeInfo.isShowingHintText();
        } else {
            isHintText = info.getBooleanProperty(4);
        }

        // Clears the hint text whenever the node reports that it is showing hint text.
        if (isHintText) {
            info.setHintText(null);
        }
    }

    @Override
    public final void setEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }

        autoCompleteTextView = (AutoCompleteTextView) editText;
        autoCompleteTextView.setOnTouchListener(new TouchHandler(1, this));
        autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        // AutoCompleteTextView treats a threshold of 0 or less as 1.
        autoCompleteTextView.setThreshold(0);

        this.textInputLayout.setErrorIconDrawable(null);

        // Dereferences accessibilityManager, so setUp must already have run. Importance 2 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the end icon during touch exploration when
        // the field is not editable.
        if (editText.getInputType() == EditorInfo.TYPE_NULL
                && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap views = ViewCaches.viewMap;
            ViewCaches.setImportantForAccessibility(endIconView, 2);
        }

        this.textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final boolean isIconActive() {
        return endIconActive;
    }

    @Override
    public final void setUp() {
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0, 1);
        fadeInAnimator.setInterpolator(interpolator);
        fadeInAnimator.setDuration(fadeInDuration);
        // Both animators get the same kind of update listener; only fadeOutAnimator also gets a
        // lifecycle listener through addListener below.
        fadeInAnimator.addUpdateListener(new ValueUpdateListener(4, this));
        this.fadeInAnimator = fadeInAnimator;

        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1, 0);
        fadeOutAnimator.setInterpolator(interpolator);
        fadeOutAnimator.setDuration(fadeOutDuration);
        fadeOutAnimator.addUpdateListener(new ValueUpdateListener(4, this));
        this.fadeOutAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new AnimatorUpdateListener(9, this));

        // Fetched here rather than in the constructor, so any method that uses
        // accessibilityManager throws NullPointerException if it is called before setUp.
        accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    @Override
    public final void afterTextChanged() {
        // With touch exploration on, an editable field whose end icon lacks focus has its popup
        // dismissed after each text change.
        if (accessibilityManager.isTouchExplorationEnabled() &&
                autoCompleteTextView.getInputType() != EditorInfo.TYPE_NULL &&
                !endIconView.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        // The remaining work is posted to run after the current message on the view's thread.
        autoCompleteTextView.post(new DelayedAction(14, this));
    }

    @Override
    public final StateChangeListener getStateChangeListener() {
        return refreshHandler;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final void tearDown() {
        // Null when setEditText never ran, in which case there is nothing to detach.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override
    public final int getIconDrawableRes() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    public final void setDropdownOpen(boolean open) {
        // Acts only on a real change of state; it cancels any running fade-in and starts the
        // fade-out animator.
        if (dropdownOpen != open) {
            dropdownOpen = open;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    public final void showHideDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        // A toggle older than 300 ms (or from the future) no longer counts
        long elapsed = System.currentTimeMillis() - lastTouchTime;
        // Example: lastTouchTime 1000 and now 1250 give 250, so the flag survives; now 1400 gives
        // 400, so the flag is cleared. A negative gap also clears it.
        boolean remove = elapsed < 0 || elapsed > 300;
        if (remove) {
            dropdownToggled = false;
        }

        if (!dropdownToggled) {
            setDropdownOpen(!dropdownOpen);
            if (dropdownOpen) {
                // Opening requests focus before showing the popup, so the field holds focus while
                // the list is up.
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            // A recent toggle absorbs this call once and resets the flag, so the next call toggles
            // normally.
            dropdownToggled = false;
        }
    }
}
