/*
 * Sets light status or navigation bars through the window's insets controller, and changes only
 * the one appearance bit that was asked for.
 */
package app.core;

import android.view.Window;
import android.view.WindowInsetsController;

/** API 30 to 34: the bars' appearance goes through the window's WindowInsetsController. */
public class BarControllerApi30 extends BarController {
    public BarControllerApi30(Window window, TimestampMapper keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    private void setAppearance(boolean on, int mask) {
        // Only bits inside mask change: passing mask sets the bit, passing 0 clears it, and the
        // other appearance flags stay as they were.
        this.window.getInsetsController().setSystemBarsAppearance(on ? mask : 0, mask);
    }
}
