package app.core;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester.requestFocus() under the name the callers use. */
public final class b00 {
    private b00() {
    }

    public static void b(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }
}
