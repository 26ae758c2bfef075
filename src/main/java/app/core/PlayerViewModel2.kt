package app.core

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText

/**
 * A text field's selection owner (SessionRefreshCoroutine copies through it): the field's [value], the
 * [clipboard] a copy goes to, [onValueChange] that hands a changed value back, the selection seen last and
 * which selection handles show.
 */
class PlayerViewModel2(
    var value: TextFieldValue,
    val clipboard: Clipboard?,
    val onValueChange: (TextFieldValue) -> Unit,
) {
    var previousSelection: TextRange? = null

    var handleState: Visibility = Visibility.None

    companion object {
        /** The value with [text] and [selection]. */
        fun createValue(text: AnnotatedString, selection: TextRange): TextFieldValue = TextFieldValue(text, selection)
    }
}

/** Which selection handles show. */
enum class Visibility { None, Selection, Cursor }

/** The selected part of [value]. */
fun selectedText(value: TextFieldValue): AnnotatedString = value.getSelectedText()

/** [text] as a plain-text clip. */
fun toClipPayload(text: AnnotatedString): ClipEntry = ClipEntry(ClipData.newPlainText("text", text.text))

suspend fun Clipboard.setClip(entry: ClipEntry?) = setClipEntry(entry)
