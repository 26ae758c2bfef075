/*
 * Adapts Java-side arguments to Material 3's AlertDialog. Packed Long colours become Color, the
 * Float elevation becomes dp, and each optional slot is rewrapped so it returns Unit.
 */
package app.core

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** Material3's AlertDialog as ComposeContentLambda's restart (kind 3) calls it: packed colours, elevation in dp. */
object ContentComposables {
    /**
     * The confirm button is always wrapped. The four optional slots go through slot, so a null
     * slot stays null and the dialog leaves that part out.
     */
    @JvmStatic
    @Composable
    fun content(
        onDismissRequest: () -> Unit,
        confirmButton: @Composable () -> Any?,
        modifier: Modifier,
        dismissButton: (@Composable () -> Any?)?,
        icon: (@Composable () -> Any?)?,
        title: (@Composable () -> Any?)?,
        text: (@Composable () -> Any?)?,
        shape: Shape,
        containerColor: Long,
        iconContentColor: Long,
        titleContentColor: Long,
        textContentColor: Long,
        tonalElevation: Float,
        properties: DialogProperties,
    ) = AlertDialog(
        onDismissRequest, { confirmButton() }, modifier, slot(dismissButton), slot(icon), slot(title), slot(text), shape,
        Color(containerColor.toULong()), Color(iconContentColor.toULong()), Color(titleContentColor.toULong()),
        Color(textContentColor.toULong()), tonalElevation.dp, properties,
    )

    /** A slot as the dialog takes it (its value dropped). */
    private fun slot(content: (@Composable () -> Any?)?): (@Composable () -> Unit)? =
        if (content == null) null else { { content() } }
}
