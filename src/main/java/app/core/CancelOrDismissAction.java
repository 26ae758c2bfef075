/*
 * A no-argument callback that calls either onConfirm or onCancel on the stored DialogListener,
 * chosen once by kind at construction, and returns the shared unit value either way.
 */
package app.core;

public final class CancelOrDismissAction implements kotlin.jvm.functions.Function0 {
    // 0 confirms, any other value cancels.
    public final int kind;
    public final DialogListener callbacks;

    public CancelOrDismissAction(DialogListener callbacks, int kind) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callbacks.onConfirm();
                return UnitValue.INSTANCE;
            default:
                this.callbacks.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
