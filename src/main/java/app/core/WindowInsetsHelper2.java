/*
 * Static wrappers that send insets down a view tree, apply them to a single view only, or ask a
 * view to request a new insets pass.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2
{
    public static WindowInsets applyInsets(View view, WindowInsets windowInsets) {
        int mode = InsetsCompat.mode;
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets applyInsetsLocally(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestInsetsRefresh(View view) {
        view.requestApplyInsets();
    }
}
