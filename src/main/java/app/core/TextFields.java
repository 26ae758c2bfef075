/*
 * Lets callers written against the full Material 3 outlined field parameter list reach
 * ComposeWidgets.outlinedField, which takes a shorter list, through one static call with no
 * instance state of its own.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Material 3 OutlinedTextField under the name the callers use: the value, its change handler, the label and single-line flag reach the field. */
public final class TextFields {
    private TextFields() {
    }

    /**
     * None of the change and default masks the caller passes is forwarded; the modifier and the
     * composer go on alongside the value, handler, label and single-line flag.
     */
    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle,
                                     Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
                                     VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
                                     boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
                                     int changed, int changed1, int changed2, int defaults) {
        // The change mask is passed as 0, so the callee gets no information from this call about
        // which arguments changed.
        ComposeWidgets.outlinedField(value, onValueChange, modifier, label, singleLine, composer, 0);
    }
}
