@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.text.selection.SelectionAdjustment
import java.text.BreakIterator

/**
 * A text field's mouse selection handler (DispatchLambda2 kind 11): it moves the selection of its field's manager
 * (state) to the text offset under a pointer position.
 */
class Channel(@JvmField val state: SelectionManager) {
    /**
     * Moves the selection's end to the offset at position (a packed Offset), or both ends when the selection starts
     * there; Word and Paragraph widen the selection to whole words or paragraphs. Without a layout nothing changes.
     */
    fun updateSelection(value: FieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        val layout = state.layoutState?.layoutResult() ?: return
        val text = value.text.text
        val offset = layout.toIndex(position, false).coerceIn(0, text.length)
        val anchor = if (isStartOfSelection) offset else (value.selection shr 32).toInt().coerceIn(0, text.length)
        var low = minOf(anchor, offset)
        var high = maxOf(anchor, offset)
        when (adjustment) {
            SelectionAdjustment.Word -> {
                val words = BreakIterator.getWordInstance().apply { setText(text) }
                if (low > 0 && !words.isBoundary(low)) low = words.preceding(low)
                if (high < text.length && !words.isBoundary(high)) high = words.following(high)
            }
            SelectionAdjustment.Paragraph -> {
                low = if (low == 0) 0 else text.lastIndexOf('\n', low - 1) + 1
                high = text.indexOf('\n', high).let { if (it < 0) text.length else it }
            }
        }
        val selection = if (anchor <= offset) TextRange.pack(low, high) else TextRange.pack(high, low)
        if (selection != value.selection) state.update(FieldValue(value.text, selection))
    }
}
