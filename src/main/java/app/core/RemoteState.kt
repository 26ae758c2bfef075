package app.core

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** The text field fetchDurationJob suggests a selection for. */
abstract class RemoteState {
    /** The field's current value. */
    abstract fun state(): FieldSnapshot

    /** The offset mapping the field shows its text through. */
    abstract val timeline: LineMapper

    /** The suggested selection last applied. */
    var range: TextRange = TextRange.Zero

    /** Takes the field's value with the new selection. */
    abstract fun onRangeChanged(value: TextFieldValue)

    class FieldSnapshot(val input: TextFieldValue)
}

/** The value with [range] as its selection. */
fun TextFieldValue.copyRange(range: TextRange): TextFieldValue = copy(selection = range)

/** Maps an offset in the original text to the shown text. */
fun interface LineMapper {
    fun mapOffset(offset: Int): Int
}
