/*
 * Makes a window draw edge to edge: content extends behind the bars, both bars become transparent
 * with contrast enforcement off, then an SDK-specific controller sets the bar appearance from the
 * two dark flags.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler extends EdgeToEdgeBase {
    @Override
    public void applyBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ComposeHelpers.checkNotNullParam(statusBarStyle, "statusBarStyle");
        ComposeHelpers.checkNotNullParam(navigationBarStyle, "navigationBarStyle");
        ComposeHelpers.checkNotNullParam(window, "window");
        ComposeHelpers.checkNotNullParam(view, "view");
        WindowFitting.setDecorFits(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        AndroidCompat.disableStatusBarContrast(window);
        AndroidCompat.disableNavigationBarContrast(window);
        BarController controller;
        TimestampMapper timestampMapper = new TimestampMapper(view);
        // SDK 35 and above uses the API 35 controller, 30 to 34 uses the API 30 one, and anything
        // older uses the legacy one; for example, SDK 33 gets BarControllerApi30.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new BarControllerApi35(window, timestampMapper);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new BarControllerApi30(window, timestampMapper);
        } else {
            controller = new BarControllerLegacy(window, timestampMapper);
        }
        // Light bars are requested only when the matching dark flag is false.
        controller.setLightStatusBars(!statusBarDark);
        controller.setLightNavigationBars(!navigationBarDark);
    }
}
