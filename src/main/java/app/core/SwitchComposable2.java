package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text field's composables under one name, as their restart lambdas call them.
 * render (ScreenLambda2): material3's OutlinedTextField(String) in a 15-argument form; its three slots are the field's
 * first three (label, placeholder, leadingIcon), the arguments it leaves out take the field's defaults.
 * Switch (SwitchContentLambda): material3's TextFieldLayout, with every argument but the modifier, which keeps its default.
 * The restart lambdas' masks are for these argument lists, so only their force bit is handed on.
 */
public final class SwitchComposable2 {
    // OutlinedTextField arguments left out of render: enabled, readOnly, trailingIcon, prefix, suffix, supportingText,
    // isError, interactionSource.
    private static final int FIELD_DEFAULTS = (1 << 3) | (1 << 4) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 20);

    private SwitchComposable2() {
    }

    public static void render(String value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, Function2 label,
            Function2 placeholder, Function2 leadingIcon, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1, int changed2) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, textStyle, label, placeholder, leadingIcon,
                null, null, null, null, false, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                null, shape, colors, composer, changed & 1, 0, 0, FIELD_DEFAULTS);
    }

    public static void Switch(Function2 textField, Function2 label, Function3 placeholder, Function2 leading,
            Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, float animationProgress,
            Function2 container, Function2 supporting, PaddingValues paddingValues, Composer composer, int changed,
            int changed1) {
        TextFieldKt.TextFieldLayout(Modifier.Companion, textField, label, placeholder, leading, trailing, prefix, suffix, singleLine,
                animationProgress, container, supporting, paddingValues, composer, changed & 1, 0);
    }
}
