package app.core;

import android.view.View;
import android.view.Window;

/** Lays a window out edge to edge. The base leaves the bars as they are; subclasses style them. */
public class EdgeToEdgeBase {
    public void applyBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
    }
}
