package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.saveable.SaverScope

/**
 * SaveRestoreDispatch's kinds 16 and 24, moved aside verbatim: ui-text 1.9.0's Saver save bodies over SaversKt's
 * private AnnotationRangeSaver (16, the range-list saver's body) and its private AnnotationType enum (a package-private
 * class) with the private VerbatimTtsAnnotationSaver, UrlAnnotationSaver, LinkSaver and ClickableSaver (24), none with
 * a getter; they stay out of the build; no SaveRestoreDispatch the app creates has one of these kinds. p1 is a
 * SaverScope, p2 the value. Kind 7 (kotlinx-coroutines' private SafeCollector.collectContextSize$lambda$0) is back in
 * SaveRestoreDispatch.
 */
internal object SaveRestoreDispatchLibraryKinds {
    fun invoke(kind: Int, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            16 -> {
                val scope = p1 as SaverScope
                val segments = p2 as List<*>
                // Sized to the segment count up front so the list never grows during the loop.
                val saved = ArrayList<Any?>(segments.size)
                val size = segments.size
                for (i in 0 until size) {
                    saved.add(TextSavers.save(segments[i] as AnnotatedSegment, TextSavers.annotationSaver, scope))
                }
                saved
            }
            24 -> {
                val scope = p1 as SaverScope
                val segment = p2 as AnnotatedSegment
                val annotation = segment.annotation
                // The type goes first in the saved list so a restore can pick the matching saver.
                // An annotation class not listed here throws.
                val type = when (annotation) {
                    is ParagraphStyleValue -> AnnotationType.Paragraph
                    is SpanStyleValue -> AnnotationType.Span
                    is VerbatimTtsValue -> AnnotationType.VerbatimTts
                    is UrlValue -> AnnotationType.Url
                    is DeviceInfo2 -> AnnotationType.Link
                    is ClickableLink -> AnnotationType.Clickable
                    is StringValue -> AnnotationType.String
                    else -> throw UnsupportedOperationException()
                }
                val stored = segment.annotation
                // Each ordinal branch casts to the class paired with that type above. The enum's
                // declaration order must match these numbers, or the cast throws.
                val saved = when (type.ordinal) {
                    0 -> TextSavers.save(stored as ParagraphStyleValue, TextSavers.paragraphStyleSaver, scope)
                    1 -> TextSavers.save(stored as SpanStyleValue, TextSavers.spanStyleSaver, scope)
                    2 -> TextSavers.save(stored as VerbatimTtsValue, TextSavers.verbatimTtsSaver, scope)
                    3 -> TextSavers.save(stored as UrlValue, TextSavers.urlSaver, scope)
                    4 -> TextSavers.save(stored as DeviceInfo2, TextSavers.linkUrlSaver, scope)
                    5 -> TextSavers.save(stored as ClickableLink, TextSavers.clickableSaver, scope)
                    6 -> (stored as StringValue).value
                    else -> throw AppException2(0)
                }
                // Start, end and tag are saved next to the value, so a segment keeps its range and
                // tag.
                Lists.listOfValues(type, saved, segment.start, segment.end, segment.tag)
            }
            else -> throw IllegalArgumentException("SaveRestoreDispatch kind $kind")
        }
    }
}
