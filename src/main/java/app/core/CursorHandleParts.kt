@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
// Foundation's selection-handle image (Kotlin-internal, public in bytecode).
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.withTransform

// The names ComposableLambdas2's cursor-handle modifier (kind 0, Foundation's drawCursorHandle) uses.

/** The text selection colours in force, as the callers read them: each a packed Color in a public long field. */
class SelectionColorSet(colors: TextSelectionColors) {
    @JvmField val handleColor: Long = colors.handleColor.value.toLong()
}

/** Foundation's LocalTextSelectionColors, read as a [SelectionColorSet]. */
object SelectionColorsLocal {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<SelectionColorSet> =
        compositionLocalWithComputedDefaultOf { SelectionColorSet(LocalTextSelectionColors.currentValue) }
}

/** A drawWithCache block. */
interface CacheDrawBlock : (CacheDrawScope) -> DrawResult

/**
 * The cursor handle: the selection handle's image in the handle colour, turned 45 degrees about its corner and moved
 * right by its radius, drawn over the content.
 */
class CursorHandleDrawer(private val handleColor: Long, kind: Int) : CacheDrawBlock {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val radius = scope.size.width / 2f
        val imageBitmap = scope.createHandleImage(radius)
        val colorFilter = ColorFilter.tint(Color(handleColor.toULong()))
        return scope.onDrawWithContent {
            drawContent()
            withTransform({
                translate(left = radius)
                rotate(45f, Offset.Zero)
            }) {
                drawImage(imageBitmap, colorFilter = colorFilter)
            }
        }
    }
}
