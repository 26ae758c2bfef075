package app.core;

import android.view.Window;

/** Sets whether a window's system bars are light, that is whether they draw dark icons. */
public abstract class BarController {
    public final Window window;
    public final TimestampMapper keyboardController;

    protected BarController(Window window, TimestampMapper keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
