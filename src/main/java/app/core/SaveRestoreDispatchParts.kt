@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.core

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.save as saveWith

/*
 * Gaps of SaveRestoreDispatch's ui-text save bodies (kinds 14, 25-27): ui-text's annotation types under the names
 * the bodies use, and its Saver helpers (SaversKt: internal, public in bytecode).
 */

typealias ClickableLink = LinkAnnotation.Clickable
typealias VerbatimTtsValue = VerbatimTtsAnnotation
typealias UrlValue = UrlAnnotation

/** A clickable link saves its tag first. */
val ClickableLink.url: String get() = tag
val VerbatimTtsValue.value: String get() = verbatim
val UrlValue.value: String get() = url

/** ui-text's save(value, saver, scope) and the TextLinkStyles saver. */
object TextSavers {
    val linkStylesSaver: Saver<TextLinkStyles, Any> get() = TextLinkStylesSaver

    fun save(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any = saveWith(value, saver as Saver<Any?, Any>, scope)
}

/** A list of the given values, in order. */
object Lists {
    @JvmStatic
    fun listOfValues(vararg values: Any?): List<Any?> = values.asList()
}
