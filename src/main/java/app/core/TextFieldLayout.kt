package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// A themed text field's decoration (ThemedContentLambda restarts Content): the container behind, then the label
// above a row of the leading slot, the inner field and the trailing slot, in the call's order.
class TextFieldLayout {
    @Composable
    fun Content(
        text: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        colors: TextFieldColors,
        shape: Shape,
        label: ComposableLambda?,
        leading: ComposableLambda?,
        trailing: ComposableLambda?,
        editState: Shape,
        colorsSpec: TextFieldColorsSpec?,
        defaults: ButtonDefaults2?,
        container: ComposableLambda?,
    ) {
        val background = if (enabled) colors.unfocusedContainerColor else colors.disabledContainerColor
        val textColor = if (enabled) colors.unfocusedTextColor else colors.disabledTextColor
        Box(Modifier.background(background, shape)) {
            container?.invoke(currentComposer, 0)
            CompositionLocalProvider(LocalContentColor provides textColor) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    label?.invoke(currentComposer, 0)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        leading?.invoke(currentComposer, 0)
                        Box(Modifier.weight(1f)) { innerTextField() }
                        trailing?.invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}

// The colour set ThemedContentLambda hands to TextFieldLayout.Content beside material3's TextFieldColors; nothing
// reads a member of it.
class TextFieldColorsSpec

// The defaults ThemedContentLambda and ComposeContentLambda hand on; nothing reads a member of it.
class ButtonDefaults2
