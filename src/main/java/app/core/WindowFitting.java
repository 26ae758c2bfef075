package app.core;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Whether a window's content fits inside the system bars or draws behind them. */
public final class WindowFitting {
    private WindowFitting() {
    }

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
