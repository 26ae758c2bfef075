/*
 * Gives the Java caller a static composable entry point, plus the CB1 transformation type that it
 * hands in. Every argument passes through unchanged except the visual transformation.
 */
package app.core

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** The visual transformation EpisodeCardScreen.show takes. */
interface CB1 : VisualTransformation

/** The text field EpisodeCardScreen.show draws: material3's OutlinedTextField with the call's arguments. */
object EpisodeCardField {
    @JvmStatic
    @Composable
    fun field(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        placeholder: (@Composable () -> Unit)?,
        label: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        isError: Boolean,
        visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        shape: Shape,
    ) {
        // Arguments are passed by name because OutlinedTextField orders label and placeholder
        // differently from this function. A null transformation becomes VisualTransformation.None,
        // which shows the text as typed. A null icon, label or placeholder leaves that slot empty.
        // No colors are passed, so the field's default colors apply.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            shape = shape,
        )
    }
}
