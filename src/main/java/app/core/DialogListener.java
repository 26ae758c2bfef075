package app.core;

/** Told whether a press or dialog ended in a confirm or a cancel (CancelOrDismissAction). */
public interface DialogListener {
    void onConfirm();

    void onCancel();
}
