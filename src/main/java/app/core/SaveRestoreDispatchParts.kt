@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.core

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.save as saveWith

/*
 * Gaps of SaveRestoreDispatch's ui-text save bodies (kinds 14, 16, 24-27): ui-text's annotation types under the names
 * the bodies use, and its Saver helpers (SaversKt: internal, public in bytecode).
 */

typealias ClickableLink = LinkAnnotation.Clickable
typealias VerbatimTtsValue = VerbatimTtsAnnotation
typealias UrlValue = UrlAnnotation
typealias ParagraphStyleValue = ParagraphStyle
typealias SpanStyleValue = SpanStyle
internal typealias StringValue = StringAnnotation

/** What an annotation range holds (kinds 16 and 24); the item under the name the bodies use. */
val AnnotatedString.Range<*>.annotation: Any? get() = item

/** The kind of annotation an annotation range saves first (kind 24), in the order its ordinals are read. */
enum class AnnotationType { Paragraph, Span, VerbatimTts, Url, Link, Clickable, String }

/**
 * The url link of kinds 14 and 24 (ui-text's LinkSaver and annotation-range bodies): its url and styles stand under the
 * names the bodies read (the Java DeviceInfo2, a device report, is another role of that name).
 */
typealias LinkUrl = LinkAnnotation.Url
val LinkUrl.arch: String get() = url
val LinkUrl.model: TextLinkStyles? get() = styles

/** A clickable link saves its tag first. */
val ClickableLink.url: String get() = tag
val VerbatimTtsValue.value: String get() = verbatim
val UrlValue.value: String get() = url

/** ui-text's save(value, saver, scope) and the TextLinkStyles saver. */
object TextSavers {
    val linkStylesSaver: Saver<TextLinkStyles, Any> get() = TextLinkStylesSaver

    // SaverRegistry is ui-text's SaversKt, its savers in that file's order: the annotation-range saver and the
    // annotation savers kind 24 hands each annotation to.
    val annotationSaver: Saver<*, *> get() = SaverRegistry.pagerStateSaver
    val paragraphStyleSaver: Saver<*, *> get() = SaverRegistry.dialogStateSaver
    val spanStyleSaver: Saver<*, *> get() = SaverRegistry.menuStateSaver
    val verbatimTtsSaver: Saver<*, *> get() = SaverRegistry.scrollStateSaver
    val urlSaver: Saver<*, *> get() = SaverRegistry.drawerStateSaver
    val linkUrlSaver: Saver<*, *> get() = SaverRegistry.sheetStateSaver
    val clickableSaver: Saver<*, *> get() = SaverRegistry.tabStateSaver

    fun save(value: Any?, saver: Saver<*, *>, scope: SaverScope): Any = saveWith(value, saver as Saver<Any?, Any>, scope)
}

/** A list of the given values, in order. */
object Lists {
    @JvmStatic
    fun listOfValues(vararg values: Any?): List<Any?> = values.asList()
}
