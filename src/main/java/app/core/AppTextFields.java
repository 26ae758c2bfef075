/*
 * Gives Java form code one static entry into Material 3's OutlinedTextField, so a caller passes
 * only the arguments it sets plus the Compose masks it computed.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material 3 OutlinedTextField(String) in the shape the forms call it: the arguments the build left out
 * (prefix, suffix, supportingText, interactionSource) are handed on as null; changed and default masks as given.
 */
public final class AppTextFields {
    private AppTextFields() {
    }

    /**
     * The changed and default masks go through untouched, so their bits must be laid out for
     * OutlinedTextField's full parameter list, including the four slots filled with null here, not
     * for this shorter list.
     */
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed,
            int changed1, int changed2, int defaults) {
        // Every argument is positional, so the nulls must sit in the prefix, suffix and
        // supportingText slots after trailingIcon and in the interactionSource slot after
        // minLines.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, null, shape, colors, composer, changed, changed1, changed2, defaults);
    }
}
