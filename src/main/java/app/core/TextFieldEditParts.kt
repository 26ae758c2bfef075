package app.core

// The text field's edit step (DispatchLambda2 kind 16, Foundation's TextFieldDelegate.onEditCommand in the app's
// form): the commands go through the edit processor, the input session hears of the new value, then the field.

/** The input session the new value is reported to (old value null when unknown). */
interface InputSessionListener {
    fun onValueChanged(oldValue: PackedSize?, newValue: PackedSize)
}

/** Applies edit commands to the field's current value in a buffer and keeps the result as the new value. */
class EditProcessor(@JvmField var value: PackedSize) {
    fun apply(commands: List<*>): PackedSize {
        val current = value
        val buffer = EditingBuffer(TextBuffer(current.text.text), TextRange.getMin(current.selection), TextRange.getMax(current.selection))
        for (command in commands) (command as EditCommand).apply(buffer)
        val next = PackedSize(StyledText(buffer.text.toString()), TextRange.pack(buffer.selectionStart, buffer.selectionEnd))
        value = next
        return next
    }
}

/** The field's callbacks: a new value goes to onValueChange; its keyboard actions run the IME action. */
class TextFieldCallbacks(private val onValueChange: (PackedSize) -> Unit, @JvmField val keyboard: KeyboardActionsHolder) {
    fun invoke(value: PackedSize) = onValueChange(value)
}
