package defpackage;

import ru.quavorio.flexota.view.InstallButton;

/**
 * Redraws the install button on each step of its progress spring.
 */
public final class SpringUpdateListener {
    public final int kind;
    public final InstallButton button;

    public SpringUpdateListener(int kind, InstallButton button) {
        this.kind = kind;
        this.button = button;
    }

    public final void onUpdate(ProgressController controller, float value) {
        button.invalidate();
    }
}
