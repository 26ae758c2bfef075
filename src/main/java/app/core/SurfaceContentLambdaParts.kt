@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.applyTonalElevation
import androidx.compose.material3.rippleOrFallbackImplementation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// What SurfaceContentLambda (material3's clickable Surface body) takes from Kotlin-only library calls: the bodies of
// Surface.kt's private surface modifier and surfaceColorAtElevation, over material3's and Compose's public calls.

/** The surface's layers: its shadow, border, background colour, and its shape's clip. */
fun surface(modifier: Modifier, shape: Shape, backgroundColor: Long, border: BorderStroke?, shadowElevation: Float): Modifier =
    modifier.then(if (shadowElevation > 0f) Modifier.graphicsLayer(shadowElevation = shadowElevation, shape = shape, clip = false) else Modifier)
        .then(if (border != null) Modifier.border(border, shape) else Modifier)
        .background(Color(backgroundColor.toULong()), shape)
        .clip(shape)

/** The colour with the theme's tonal elevation applied. */
fun surfaceColorAtElevation(color: Long, elevation: Float, composer: Composer): Long =
    call(composer) { MaterialTheme.colorScheme.applyTonalElevation(Color(color.toULong()), Dp(elevation)).value.toLong() }

/** A Dp in pixels at the current density. */
fun toPx(composer: Composer, value: Float): Float = call(composer) { with(LocalDensity.current) { Dp(value).toPx() } }

/** Material3's default ripple (or the fallback ripple where the composition asks for it). */
fun defaultRipple(composer: Composer): Indication = call(composer) { rippleOrFallbackImplementation() }

@Suppress("UNCHECKED_CAST")
private fun <T> call(composer: Composer, block: @Composable () -> T): T =
    (block as Function2<Composer, Int, T>).invoke(composer, 0)
