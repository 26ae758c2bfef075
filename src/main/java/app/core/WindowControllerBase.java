package app.core;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * A window's system-bar controller base: built on a window or on a WindowInsetsController (then
 * window is null), with the window's soft-keyboard controller. Subclasses say how the window is
 * refreshed.
 */
public abstract class WindowControllerBase {
    public final Window window;
    public final WindowInsetsController controller;
    public final TimestampMapper keyboardController;

    public WindowControllerBase(Window window, TimestampMapper keyboardController) {
        this.window = window;
        this.controller = null;
        this.keyboardController = keyboardController;
    }

    public WindowControllerBase(WindowInsetsController controller, TimestampMapper keyboardController) {
        this.window = null;
        this.controller = controller;
        this.keyboardController = keyboardController;
    }

    public abstract void refreshWindow();
}
