package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.BreakIterator

// The text field's key commands (DispatchLambda2 kind 17, Foundation's TextFieldKeyInput in the app's form): the
// command, the selection it moves over the field's value, and the handler that edits, undoes and redoes.

/** The key commands, in the order of the key step's cases (nl1 maps each to its case). */
enum class KeyCommand {
    COPY, PASTE, CUT, LEFT_CHAR, RIGHT_CHAR, LEFT_WORD, RIGHT_WORD, PREV_PARAGRAPH, NEXT_PARAGRAPH, UP, DOWN,
    PAGE_UP, PAGE_DOWN, LINE_START, LINE_END, LINE_LEFT, LINE_RIGHT, HOME, END, DELETE_PREV_CHAR, DELETE_NEXT_CHAR,
    DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, NEW_LINE, TAB, SELECT_ALL,
    SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_PREV_PARAGRAPH,
    SELECT_NEXT_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, SELECT_UP,
    SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, DESELECT, UNDO, REDO, CHARACTER_PALETTE,
    UNKNOWN,
}

/** The key step's switch map: a command's ordinal to its case (1-based). */
object nl1 {
    @JvmField
    val `$SwitchMap$a$Le0`: IntArray = IntArray(KeyCommand.values().size) { it + 1 }
}

/** The x position kept over vertical moves (null when none is kept). */
class CachedPosition {
    @JvmField
    var value: Float? = null
}

/** The field's text layout. */
class TextLayout(@JvmField val result: TextLayoutResult)

/**
 * The selection a key command moves, over the field's value as the command started: cursor moves act on the
 * selection's end; selectMovement keeps the original start.
 */
class SelectionEditor(
    @JvmField val originalValue: PackedSize,
    @JvmField val layoutHolder: ClampedRange?,
    @JvmField val cachedPosition: CachedPosition,
) {
    @JvmField val text: StyledText = originalValue.text
    @JvmField var selection: Long = originalValue.selection
    @JvmField val layout: TextLayout? = layoutHolder?.let { TextLayout(it.bounds) }

    private val end: Int get() = selection.toInt()

    fun setSelection(start: Int, end: Int) {
        selection = TextRange.pack(start, end)
    }

    private fun setCursor(offset: Int) = setSelection(offset, offset)

    fun isLtr(): Boolean = layout?.result?.getParagraphDirection(end) != ResolvedTextDirection.Rtl

    fun previousCharOffset(): Int? {
        if (end <= 0) return null
        val it = BreakIterator.getCharacterInstance().also { b -> b.setText(this.text.text) }
        return it.preceding(end).takeIf { it != BreakIterator.DONE }
    }

    fun nextCharOffset(): Int? {
        if (end >= text.text.length) return null
        val it = BreakIterator.getCharacterInstance().also { b -> b.setText(this.text.text) }
        return it.following(end).takeIf { it != BreakIterator.DONE }
    }

    fun previousWordOffset(): Int? {
        if (end <= 0) return null
        val it = BreakIterator.getWordInstance().also { b -> b.setText(this.text.text) }
        var offset = it.preceding(end)
        while (offset > 0 && text.text[offset].isWhitespace()) offset = it.preceding(offset)
        return offset.takeIf { it != BreakIterator.DONE }
    }

    fun nextWordOffset(): Int? {
        if (end >= text.text.length) return null
        val it = BreakIterator.getWordInstance().also { b -> b.setText(this.text.text) }
        var offset = it.following(end)
        while (offset != BreakIterator.DONE && offset < text.text.length && text.text[offset - 1].isWhitespace()) {
            offset = it.following(offset)
        }
        return offset.takeIf { it != BreakIterator.DONE }
    }

    fun moveCursorLeft() {
        cachedPosition.value = null
        (if (isLtr()) previousCharOffset() else nextCharOffset())?.let { setCursor(it) }
    }

    fun moveCursorRight() {
        cachedPosition.value = null
        (if (isLtr()) nextCharOffset() else previousCharOffset())?.let { setCursor(it) }
    }

    fun paragraphStart(): Int {
        var from = end
        if (from > 0 && text.text[from - 1] == '\n') from--
        return text.text.lastIndexOf('\n', from - 1) + 1
    }

    fun paragraphEnd(): Int {
        var from = end
        if (from < text.text.length && text.text[from] == '\n') from++
        return text.text.indexOf('\n', from).let { if (it < 0) text.text.length else it }
    }

    fun moveToParagraphStart() {
        cachedPosition.value = null
        if (text.text.isNotEmpty()) setCursor(paragraphStart())
    }

    fun moveToParagraphEnd() {
        cachedPosition.value = null
        if (text.text.isNotEmpty()) setCursor(paragraphEnd())
    }

    fun lineStart(): Int = layout?.result?.let { it.getLineStart(it.getLineForOffset(end)) } ?: paragraphStart()

    fun lineEnd(): Int = layout?.result?.let { it.getLineEnd(it.getLineForOffset(end), true) } ?: paragraphEnd()

    fun moveToLineStart() {
        cachedPosition.value = null
        if (text.text.isNotEmpty()) setCursor(lineStart())
    }

    fun moveToLineEnd() {
        cachedPosition.value = null
        if (text.text.isNotEmpty()) setCursor(lineEnd())
    }

    /** The offset the given number of lines away, at the x position kept since the first vertical move. */
    fun lineOffset(layout: TextLayout, lines: Int): Int {
        val result = layout.result
        val x = cachedPosition.value ?: result.getCursorRect(end).left.also { cachedPosition.value = it }
        val line = result.getLineForOffset(end) + lines
        return when {
            line < 0 -> 0
            line >= result.lineCount -> text.text.length
            else -> result.getOffsetForPosition(Offset(x, result.getLineBottom(line) - 1))
        }
    }

    /** The offset a page (the visible height of the field) away, at the cursor's x position. */
    fun pageOffset(layoutHolder: ClampedRange, pages: Int): Int {
        val inner = layoutHolder.primary
        val outer = layoutHolder.secondary
        val height = if (inner != null && outer != null) inner.localBoundingBoxOf(outer, true).height else 0f
        val cursor = layoutHolder.bounds.getCursorRect(end)
        return layoutHolder.bounds.getOffsetForPosition(Offset(cursor.left, cursor.top + height * pages))
    }

    /** Deletes the selection when there is one, else runs the factory's delete; null when it has nothing to do. */
    fun deleteIfSelectedOr(factory: EditCommandFactory): List<EditCommand>? =
        if (TextRange.isCollapsed(selection)) factory(this)?.let { listOf(it) } else listOf(CommitTextCommand("", 1))

    fun selectMovement() {
        if (text.text.isNotEmpty()) selection = TextRange.pack((originalValue.selection shr 32).toInt(), end)
    }
}

/**
 * The delete commands of the key step (kinds 15-20: previous/next character, word, to the line's start/end): the
 * first commit's MultiLambda2 kinds, each a DeleteSurroundingTextCommand around the cursor.
 */
class EditCommandFactory(private val kind: Int) : (SelectionEditor) -> EditCommand? {
    override fun invoke(editor: SelectionEditor): EditCommand? = MultiLambda2(kind).invoke(editor) as EditCommand?
}

/** Replaces the selection with the text; the cursor goes after it (newCursorPosition 1) or before it. */
class CommitTextCommand(@JvmField val text: String, @JvmField val newCursorPosition: Int) : EditCommand {
    override fun apply(buffer: EditingBuffer) {
        val start = minOf(buffer.selectionStart, buffer.selectionEnd)
        buffer.text.chars.replace(start, maxOf(buffer.selectionStart, buffer.selectionEnd), text)
        val cursor = if (newCursorPosition > 0) start + text.length else start
        buffer.selectionStart = cursor
        buffer.selectionEnd = cursor
    }
}

/** A link of the undo and redo stacks. */
class StackNode(kind: Int, @JvmField val next: StackNode?, flag: Boolean, @JvmField val value: Any?)

/** The field's undo history: values pushed as snapshots, with the characters they hold. */
class UndoManager {
    @JvmField var undoStack: StackNode? = null
    @JvmField var redoStack: StackNode? = null
    @JvmField var storedCharacters: Int = 0

    fun snapshot(value: PackedSize) {
        undoStack = StackNode(17, undoStack, false, value)
        redoStack = null
        storedCharacters += value.text.text.length
    }
}

/** Runs the field's IME action; true when it was handled. */
class ImeActionRunner(private val perform: (Int) -> Boolean) {
    fun run(imeAction: Int): Boolean = perform(imeAction)
}

/** The field's keyboard actions. */
class KeyboardActionsHolder(@JvmField val actions: ImeActionRunner)

/** The field's input state: its edit processor and callbacks. */
class FieldInputState(@JvmField val processor: EditProcessor, @JvmField val callbacks: TextFieldCallbacks)

/** Runs the key commands on a field: its clipboard actions, edits, IME action, undo and redo. */
class KeyCommandHandler(
    @JvmField val state: FieldInputState,
    @JvmField val clipboard: SelectionManager,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val undoManager: UndoManager?,
    @JvmField val onValueChange: (PackedSize) -> Unit,
) {
    fun apply(commands: List<*>) = onValueChange(state.processor.apply(commands))
}
