package app.core

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

// What ScrollDeltaLambda takes from Kotlin-only library calls.

/** PlacementScope.placeWithLayer at a packed (x, y) offset, whose JVM name is mangled, so Java can't call it. */
fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, position: Long, layer: GraphicsLayer, zIndex: Float) =
    with(scope) { placeable.placeWithLayer(IntOffset((position shr 32).toInt(), position.toInt()), layer, zIndex) }
