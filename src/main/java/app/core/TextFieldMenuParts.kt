package app.core

import android.content.ClipData
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The text field's side of the text context menu (DispatchLambda2 kind 18), in the app's form of Foundation's
// TextFieldSelectionManager and its menu actions.

/** The field's text. */
class StyledText(@JvmField val text: String)

/** The field's text with its selection, a packed TextRange (start in the high 32 bits, end in the low 32). */
class FieldValue(@JvmField val text: StyledText, @JvmField val selection: Long)

/** A clipboard entry. */
class ClipEntry(@JvmField val clipData: ClipData)

/** The scope the menu's clipboard actions are launched in. */
class ActionScope(scope: CoroutineScope) : CoroutineScope by scope

/** A password field's visual transformation: the menu neither cuts nor copies its text. */
class PasswordTransformation

/**
 * The field's selection manager: its value, whether it can be edited, its visual transformation, the clipboard's
 * entry, and the actions the menu's entries run on them; a new value goes to onValueChange.
 */
class SelectionManager(
    private val valueState: State<FieldValue>,
    private val onValueChange: (FieldValue) -> Unit,
    @JvmField val editable: State<Boolean>,
    @JvmField val transformation: Any?,
    @JvmField val clipEntry: MutableState<ClipEntry?>,
    private val requestAutofill: () -> Unit,
) {
    fun value(): FieldValue = valueState.value

    /** Whether the field has focus; the mouse selection handler (Channel) acts only then. */
    @get:JvmName("hasFocus")
    var hasFocus: Boolean = false

    /** The field's layout state, which the mouse selection handler maps positions through. */
    @JvmField
    var layoutState: LayoutResultHolder? = null

    /** Hands a new value (the mouse selection handler's) to onValueChange. */
    fun update(value: FieldValue) = onValueChange(value)

    /**
     * The field's layout state as the mouse selection handler reads it: the field's current text layout, null until
     * the field is laid out. It is nested so that it leaves the name to the text field's own LayoutResultHolder
     * (foundation's LegacyTextFieldState, imported under that name by SnapshotCollector2 and TextFieldInputNode).
     */
    class LayoutResultHolder {
        @JvmField
        var layoutResult: ClampedRange? = null

        fun layoutResult(): ClampedRange? = layoutResult
    }

    private fun selectedText(): String {
        val value = value()
        return value.text.text.substring(TextRange.getMin(value.selection), TextRange.getMax(value.selection))
    }

    private fun replaceSelection(with: String) {
        val value = value()
        val start = TextRange.getMin(value.selection)
        val text = value.text.text
        val cursor = start + with.length
        onValueChange(FieldValue(StyledText(text.substring(0, start) + with + text.substring(TextRange.getMax(value.selection))), TextRange.pack(cursor, cursor)))
    }

    /** Puts the selected text on the clipboard and removes it. */
    fun cut() {
        if (TextRange.isCollapsed(value().selection)) return
        clipEntry.value = ClipEntry(ClipData.newPlainText("text", selectedText()))
        replaceSelection("")
    }

    /** Puts the selected text on the clipboard; the selection collapses to its end. */
    fun copy() {
        if (TextRange.isCollapsed(value().selection)) return
        clipEntry.value = ClipEntry(ClipData.newPlainText("text", selectedText()))
        val end = TextRange.getMax(value().selection)
        onValueChange(FieldValue(value().text, TextRange.pack(end, end)))
    }

    /** Puts the selected text on the clipboard; the selection collapses only when cancelSelection is set. */
    fun copy(cancelSelection: Boolean) {
        if (cancelSelection) return copy()
        if (TextRange.isCollapsed(value().selection)) return
        clipEntry.value = ClipEntry(ClipData.newPlainText("text", selectedText()))
    }

    /** Replaces the selection with the clipboard's text. */
    fun paste() {
        val clip = clipEntry.value?.clipData ?: return
        if (clip.itemCount == 0) return
        replaceSelection(clip.getItemAt(0).text?.toString() ?: return)
    }

    /** Selects the whole text. */
    fun selectAll() {
        val value = value()
        onValueChange(FieldValue(value.text, TextRange.pack(0, value.text.text.length)))
    }

    /** Asks the autofill service to fill the field. */
    fun autofill() = requestAutofill()
}

/** The menu's clipboard actions, launched in its ActionScope (the continuation is the one Foundation's lambda takes). */
abstract class ClipboardAction(@JvmField protected val manager: SelectionManager, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        run()
        return Unit
    }

    protected abstract fun run()
}

class CutAction(manager: SelectionManager, completion: Continuation<*>?) : ClipboardAction(manager, completion) {
    override fun run() = manager.cut()
}

class CopyAction(manager: SelectionManager, completion: Continuation<*>?) : ClipboardAction(manager, completion) {
    override fun run() = manager.copy()
}

class PasteAction(manager: SelectionManager, completion: Continuation<*>?) : ClipboardAction(manager, completion) {
    override fun run() = manager.paste()
}
