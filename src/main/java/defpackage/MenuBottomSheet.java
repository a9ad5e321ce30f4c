package defpackage;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog whose content sits at the bottom of the window, across its full width.
 */
public final class MenuBottomSheet extends android.app.Dialog {
    public boolean dismissible;
    public boolean dismissOnOutsideTouch;
    public boolean edgeToEdge;
    public SheetCallback callback;
    public BottomSheetBehavior behavior;
    public View sheetView;

    public MenuBottomSheet(Context context, int theme) {
        super(context, theme);
    }

    public final BottomSheetBehavior behavior() {
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
        }
        return behavior;
    }

    public final void setContent(View sheet) {
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissOnOutsideTouch);
        if (callback != null && !behavior().import__2.contains(callback)) {
            behavior().import__2.add(callback);
        }
        sheetView = sheet;
        setContentView(sheet);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Edge to edge, the sheet draws behind the navigation bar and pads itself from the insets.
        if (edgeToEdge) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
