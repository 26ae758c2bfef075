/*
 * Flips the light-bar bits in the decor view's system UI visibility flags, and does nothing on API
 * levels that lack the flag.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** Below API 30: the bars' appearance is a system UI visibility flag on the decor view. */
public class BarControllerLegacy extends BarController {
    public BarControllerLegacy(Window window, TimestampMapper keyboardController) {
        super(window, keyboardController);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        // Below API 23 there is no light status bar flag, so nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        if (Build.VERSION.SDK_INT >= 26) {
            setFlag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    private void setFlag(boolean on, int flag) {
        View decor = this.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reading the flags first keeps every other flag: OR sets the bit, and AND with its
        // complement clears it.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
