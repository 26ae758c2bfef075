/*
 * Stores in layout either a suspend Float-to-Float function or a TextLineLayout, depending on the
 * constructor. Each method casts layout to the type it needs, so getCachedOffset needs the
 * TextLineLayout constructor and accumulateOffset needs the function one. getCachedOffset keeps
 * one horizontal position keyed by cachedKey. accumulateOffset adds the function's result to
 * accumulated.
 */
package app.core

class OffsetAccumulator {

    var cachedKey: Int = -1

    constructor(initialKey: Int, layout: suspend (Float) -> Float) {
        this.cachedKey = initialKey
        this.layout = layout
    }

    constructor(layout: TextLineLayout) {
        this.layout = layout
        cachedKey = -1
    }

    fun getCachedOffset(i: Int, forward: Boolean, skipExport: Boolean, isHorizontal: Boolean): Float {
        val layout = this.layout as TextLineLayout

        val isBoundary = if (forward) {
            val line = LineLookup.lineForOffset(layout.platformLayout, i, forward)
            val idField = i == layout.platformLayout.getLineStart(line) || i == layout.lineEnd(line)
            idField
        } else {
            false
        }
        // The key packs the offset and the case into one Int: 4*i, plus 0 or 1 for primary at or
        // off a line boundary, or 2 or 3 for secondary. For example, i=5 horizontal off a boundary
        // gives 21. A boundary is only detected when forward is true.
        val subPos = (i * 4) + if (isHorizontal) {
            if (isBoundary) 0 else 1
        } else {
            if (isBoundary) 2 else 3
        }
        // The starting key -1 never equals a key built from a non-negative offset, so the first
        // call always computes.
        if (cachedKey != subPos) {
            val f = if (isHorizontal) {
                 layout.primaryHorizontal(i, forward)
            } else {
                 layout.secondaryHorizontal(i, forward)
            }
            // The result is stored only when skipExport is true; otherwise it is returned without
            // touching the cache.
            if (skipExport) {
                cachedKey = subPos
                accumulated = f
            }
            return f
        } else {
            return accumulated
        }
    }
    val layout: Any
    var accumulated: Float = 0F
    @Suppress("UNCHECKED_CAST")
    suspend fun accumulateOffset(value: Float) {
        val delta = (layout as suspend (Float) -> Float)(value)
        accumulated += delta
    }
}
