package defpackage;

import android.view.View;

import ru.quavorio.cupertinolib.actionsheet.ActionSheetSwipeComponent;

/**
 * End of a sheet animation: a sheet settled back takes touches again; a dismissed one is hidden.
 */
public final class SwipeCompleteListener implements Runnable {
    public final Object target;

    public SwipeCompleteListener(ActionSheetSwipeComponent component) {
        this.target = component;
    }

    public SwipeCompleteListener(ActionSheetController controller) {
        this.target = controller;
    }

    @Override
    public final void run() {
        if (target instanceof ActionSheetSwipeComponent) {
            ((ActionSheetSwipeComponent) target).dismissing = false;
        } else {
            ((ActionSheetController) target).sheetView.setVisibility(View.GONE);
            ((ActionSheetController) target).scrimView.setVisibility(View.GONE);
        }
    }
}
