/*
 * Java-callable Material 3 styling and text-field entry points. They take colours as packed Long
 * values and callbacks as untyped functions, and convert both to Compose types before delegating.
 */
package app.core

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3 defaults and the text field whose Java names are mangled (packed colour arguments), for CardStyles, SliderStyles and TextFields. */
object ComposeWidgets {
    /**
     * toULong keeps the Long's bits unchanged. An opaque sRGB colour has its alpha in the top
     * bits, which makes the Long negative, and it still comes through as the same Color.
     */
    @JvmStatic
    @Composable
    fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

    @JvmStatic
    @Composable
    fun sliderColors(thumbColor: Long, activeTrackColor: Long, inactiveTrackColor: Long): SliderColors =
        SliderDefaults.colors(
            thumbColor = Color(thumbColor.toULong()),
            activeTrackColor = Color(activeTrackColor.toULong()),
            inactiveTrackColor = Color(inactiveTrackColor.toULong()),
        )

    /**
     * Both casts are unchecked. A callback that does not accept a String, or a label that is not a
     * composable lambda, fails with ClassCastException only when that code is reached.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun outlinedField(value: String, onValueChange: Function1<*, *>, modifier: Modifier, label: Any?, singleLine: Boolean) =
        OutlinedTextField(
            value, { (onValueChange as Function1<String, Any?>).invoke(it) }, modifier,
            label = label as (@Composable () -> Unit)?, singleLine = singleLine,
        )
}
