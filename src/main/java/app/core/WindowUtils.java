package app.core;

import android.view.Window;

/** Window helpers: refresh asks the window's decor view to apply its insets again. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void refresh(Window window) {
        if (window != null) {
            window.getDecorView().requestApplyInsets();
        }
    }
}
