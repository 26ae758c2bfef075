package app.core;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester.requestFocus() under the name the callers use. */
public final class FocusTarget {
    private FocusTarget() {
    }

    public static void request(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }

    public static void requestFocus(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }
}
