package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/**
 * Size (a packed long) and TextFieldValue as the Java callers use them: Java can neither box a Size
 * nor build a TextFieldValue with a packed selection, nor call their value-class members. An instance is the
 * text field's value in its app form (its text and packed selection), as the text field's edit and key steps hold it,
 * or holds one packed IntSize (PositionTracker's last reported magnifier size).
 */
class PackedSize private constructor(@JvmField val text: StyledText, @JvmField val selection: Long, @JvmField val value: Long) {
    constructor(text: StyledText, selection: Long) : this(text, selection, 0L)

    constructor(value: Long) : this(StyledText(""), 0L, value)

    companion object {
        /** An IntSize from its packed form (width in the high 32 bits). */
        operator fun invoke(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())

        @JvmStatic fun box(packedValue: Long): Size = Size(packedValue)

        /** The rect's top-left corner, boxed (Java can call neither IntRect.getTopLeft-nOcc-ac nor IntOffset's constructor). */
        @JvmStatic fun topLeft(rect: IntRect): Any = rect.topLeft

        @JvmStatic fun createShader(brush: ShaderBrush, packedSize: Long): Shader = brush.createShader(Size(packedSize))

        @JvmStatic fun sameSize(first: Long, second: Long): Boolean = Size(first) == Size(second)

        @JvmStatic fun toDisplayString(packedValue: Long): String = Size(packedValue).toString()

        @JvmStatic fun isUnspecified(packedValue: Long): Boolean = Size(packedValue) == Size.Unspecified

        @JvmStatic @JvmName("of") fun of(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
            TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)

        /** copy with the composition kept (default mask 4). */
        @JvmStatic fun copy(value: TextFieldValue, text: AnnotatedString, selection: Long, defaults: Int): TextFieldValue =
            value.copy(text, TextRange((selection shr 32).toInt(), selection.toInt()))

        /** The app-form value's copy with the given text and selection (default mask 4: the rest kept). */
        @JvmStatic fun copy(value: PackedSize, text: StyledText, selection: Long, defaults: Int): PackedSize =
            PackedSize(text, selection)

        @JvmStatic fun selection(value: TextFieldValue): Long = packRange(value.selection)

        private fun packRange(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
