/*
 * Passes a prebuilt ComposableLambda to material3's Button as its content, and is static so Java
 * callers can reach it.
 */
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** material3's Button in the form ContentRenderer's restart calls it (no border, its own interaction source). */
object SharedHelpers {
    /**
     * Shape here is Compose's graphics Shape from the import, not app.core.Shape. The unchecked
     * content cast lets Button invoke the lambda with its RowScope receiver.
     */
    @JvmStatic
    @Composable
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors,
        elevation: ButtonElevation?, contentPadding: PaddingValues, content: ComposableLambda,
    ) = @Suppress("UNCHECKED_CAST") Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content as @Composable RowScope.() -> Unit)
}
