@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit

// SaverRegistry's restore halves (ui-text's Saver restore bodies), picked by kind; SaveRestoreDispatch holds the
// save halves. ui-text's savers (internal, public in bytecode) restore the same values.
class SaverRestoreFunctions(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> TextUnit.Saver.restore(p1!!)
        2 -> Offset.Saver.restore(p1!!)
        3 -> LocaleList.Saver.restore(p1!!)
        5 -> Locale.Saver.restore(p1!!)
        6 -> LineHeightStyle.Saver.restore(p1!!)
        11 -> ParagraphStyleSaver.restore(p1!!)
        12 -> SpanStyleSaver.restore(p1!!)
        // 1, 4 and 7-10 restore the link, annotation-range list, annotation-range, verbatim, url and clickable savers
        // (their save halves are SaveRestoreDispatch 14, 16, 24-27); nothing restores through them.
        else -> throw IllegalArgumentException("SaverRestoreFunctions kind $kind")
    }
}
