package app.core;

import kotlin.text.StringsKt;

/* Summary: kotlin.text isBlank under the name the callers use. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
