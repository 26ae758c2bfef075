/*
 * Gives rows and columns Compose Arrangement values as static Java fields; many of the fields are
 * aliases that hold the very same object as Start, Top or Center.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Row and column arrangements under the names the callers use (each the Arrangement it is set
 * to), and spacedBy taking the gap in dp as a plain float. a, c and e follow the order of
 * Arrangement's own fields (Start, End, Top, Bottom, Center).
 */
object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    /**
     * Each alias reads Start while the object initialises, so Start must stay declared above them.
     */
    @JvmField val START: Arrangement.Horizontal = Start
    @JvmField val start: Arrangement.Horizontal = Start
    @JvmField val a: Arrangement.Horizontal = Start
    @JvmField val horizontal: Arrangement.Horizontal = Start
    @JvmField val rowStart: Arrangement.Horizontal = Start
    @JvmField val rowDefault: Arrangement.Horizontal = Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Start
    @JvmField val startArrangement: Arrangement.Horizontal = Start
    @JvmField val horizontalDefault: Arrangement.Horizontal = Start
    @JvmField val defaultHorizontal: Arrangement.Horizontal = Start
    @JvmField val defaultArrangement: Arrangement.Horizontal = Start
    @JvmField val defaultSpacing: Arrangement.Horizontal = Start
    @JvmField val DEFAULT: Arrangement.Horizontal = Start
    /**
     * The one horizontal field here that packs children toward the end.
     */
    @JvmField val end: Arrangement.Horizontal = Arrangement.End

    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val top: Arrangement.Vertical = Top
    @JvmField val c: Arrangement.Vertical = Top
    @JvmField val vertical: Arrangement.Vertical = Top
    @JvmField val columnTop: Arrangement.Vertical = Top
    @JvmField val columnDefault: Arrangement.Vertical = Top
    @JvmField val columnArrangement: Arrangement.Vertical = Top
    @JvmField val defaultVertical: Arrangement.Vertical = Top
    @JvmField val contentVertical: Arrangement.Vertical = Top
    @JvmField val footerVertical: Arrangement.Vertical = Top

    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val center: Arrangement.HorizontalOrVertical = Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Center
    @JvmField val rowCentered: Arrangement.HorizontalOrVertical = Center
    /**
     * SpaceBetween puts free space only between children, with none before the first or after the
     * last.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    /**
     * SpaceEvenly also gives equal gaps at both edges: two children with 90 px to spare get three
     * 30 px gaps.
     */
    @JvmField val spread: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    /**
     * Wraps the float as Dp; spacedBy(8f) leaves 8 dp between neighbouring children and none at
     * the edges.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /**
     * Same result as spacedBy, under a second name.
     */
    @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = spacedBy(space)
}
