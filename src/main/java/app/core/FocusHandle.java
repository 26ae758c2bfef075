package app.core;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester.requestFocus() under the name the callers use. */
public final class FocusHandle {
    private FocusHandle() {
    }

    public static void focus(FocusRequester focusRequester) {
        focusRequester.requestFocus();
    }
}
