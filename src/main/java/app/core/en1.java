package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/** Short-named theme check: a is AppCompat's check that the view's context has an AppCompat theme. */
public final class en1 {
    private en1() {
    }

    public static void a(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
