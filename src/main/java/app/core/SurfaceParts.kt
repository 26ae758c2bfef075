@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.unit.dp

// The parts of material3's Surface body (SurfaceComposable), on public members where material3's are private.

object Scaffold {
    /** The surface's background: the theme's surface colour takes the tonal elevation's tint; any other stays. */
    @JvmStatic
    fun surfaceColor(color: Long, elevation: Float, composer: Composer): Long {
        val scheme = composer.consume(LocalColorScheme.local) as ColorScheme
        return if (Color(color.toULong()) == scheme.surface) scheme.surfaceColorAtElevation(elevation.dp).value.toLong() else color
    }

    /** The surface's shadow (in px), border, background and clip, all in its shape. */
    @JvmStatic
    fun surfaceModifier(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, shadowPx: Float): Modifier =
        modifier
            .then(if (shadowPx > 0f) Modifier.graphicsLayer(shadowElevation = shadowPx, shape = shape, clip = false) else Modifier)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(Color(color.toULong()), shape)
            .clip(shape)
}

/** The surface's semantics: a traversal group. */
object SurfaceSemanticsLambda {
    @JvmField
    val instance: (SemanticsPropertyReceiver) -> Unit = { it.isTraversalGroup = true }
}

/** The surface's pointer block (kind 2): it handles no event, so a touch does not reach what lies under the surface. */
class PointerBlockLambda(val kind: Int, val completion: Any?)

/** Hands a pointer block to SuspendPointerInputElement. */
class PointerHandler(private val block: PointerBlockLambda) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {}
}
