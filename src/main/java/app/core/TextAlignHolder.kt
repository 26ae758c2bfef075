package app.core

import androidx.compose.ui.text.style.TextAlign

/** TextAlign for Java callers, from its raw value (3 = Center, 4 = Justify...), boxed as they pass it on. */
object TextAlignHolder {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
}
