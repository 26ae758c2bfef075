/*
 * Wraps the TextFieldValue-based BasicTextField so callers can work with a plain String while
 * selection and composition stay local. A remembered TextFieldValue holds the full editing state.
 * On each composition the caller's text is laid over it, and a SideEffect writes the merged value
 * back. Edits from the inner field replace the local state, but onValueChange fires only when the
 * text differs from the last text seen, so moving the cursor or changing the selection alone is
 * never reported upward.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource?,
    cursorBrush: Brush,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit
) {
    // Not keyed on value, so the selection and composition survive when the caller passes new
    // text.
    var state by remember {
        mutableStateOf(TextFieldValue(value))
    }
    // Keeps the local selection but always shows the caller's text, so if the parent ignores an
    // edit the field keeps displaying the old text.
    val textFieldValue = state.copy(text = value)
    // Runs only after a successful composition, so the local state catches up without being
    // written during composition.
    SideEffect {
        if (textFieldValue != state) {
            state = textFieldValue
        }
    }
    // Reset whenever the caller's value changes, so the comparison below is made against the
    // latest external text.
    var lastText by remember(value) {
        mutableStateOf(value)
    }
    BasicTextField(
        value = textFieldValue,
        onValueChange = {
            state = it
            // Only report changes of the text itself
            val textChanged = lastText != it.text
            lastText = it.text
            if (textChanged) {
                onValueChange(it.text)
            }
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = cursorBrush,
        decorationBox = decorationBox
    )
}
