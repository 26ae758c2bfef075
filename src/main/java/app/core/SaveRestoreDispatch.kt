/*
 * Runs one of many two-argument bodies, picked by the kind fixed at construction. Kinds 0 to 6
 * turn a list index and item into a key. Kind 7 adds one to a running count. The remaining kinds
 * save ui-text values through the SaverScope passed as p1, either with Compose's savers or with
 * TextSavers and Lists.listOfValues. Each branch casts its arguments to the types it expects, so a
 * wrong type for a kind throws ClassCastException, and a kind with no branch, such as a negative
 * one, throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.core

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import kotlin.coroutines.CoroutineContext
import app.core.AnyAnnotatedSegment as AnnotatedSegment
import app.core.LinkUrl as DeviceInfo2

// Shared two-argument lambda bodies (list item keys; ui-text's Saver save functions), picked by kind.
class SaveRestoreDispatch(val kind: Int) : Function2<Any?, Any?, Any?> {
    /** p1 is the list index, p2 the item. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every key branch casts p1 to Int even where it goes unused, so a non-Int index throws.
        // Only kind 5 puts the index into the key; the others key by the item alone.
        return when (kind) {
            // Two entries with the same programId produce the same key.
            0 -> {
                val anchor = p1 as Int
                val candidate = p2 as HistoryEntry
                candidate.programId
            }
            1 -> {
                val offset = p1 as Int
                val option = p2 as ChannelInfo
                option.id
            }
            2 -> {
                val seed = p1 as Int
                val selected = p2 as UiEpisode
                selected.episodeId
            }
            3 -> {
                val category = p1 as Int
                val candidate = p2 as UiEpisode
                candidate.episodeId
            }
            4 -> {
                val seed = p1 as Int
                val value = p2 as ChannelItem
                value.id
            }
            5 -> {
                // For a program with id 7 at index 3 the key is epg_overlay_7_3.
                val channelId = p1 as Int
                val program = p2 as EpgEntry
                "epg_overlay_${program.id}_$channelId"
            }
            6 -> {
                val index = p1 as Int
                val channel = p2 as ContentItem
                // A null parentSeriesId becomes an empty segment, so the key then has two
                // underscores in a row between itemType and timestamp.
                val seriesId = channel.parentSeriesId ?: ""
                "recent_grid_${channel.playlistId}_${channel.channelId}_${channel.itemType}_${seriesId}_${channel.timestamp}"
            }
            // ui-text's Saver save bodies: its savers (internal, public in bytecode) save the same values; 10, 13 and 15
            // are its TextDecoration, FontWeight and BaselineShift savers' bodies (public getters).
            // Compose's auto saver: the value saves as itself.
            8 -> with(autoSaver<Any?>()) { (p1 as SaverScope).save(p2) }
            // Kinds 8, 9, 11, 12, 17 to 23 and 28 hand the value to the named Compose saver's save
            // in the given scope and return its result unchanged.
            9 -> with(AnnotatedStringSaver) { (p1 as SaverScope).save(p2 as AnnotatedString) }
            // A TextDecoration is saved as its mask Int. The scope is cast but unused, so a p1
            // that is not a SaverScope still throws.
            10 -> {
                val scope = p1 as SaverScope
                (p2 as TextDecoration).mask
            }
            11 -> with(TextGeometricTransform.Saver) { (p1 as SaverScope).save(p2 as TextGeometricTransform) }
            12 -> with(TextIndent.Saver) { (p1 as SaverScope).save(p2 as TextIndent) }
            // A FontWeight is saved as its weight number alone.
            13 -> {
                val scope = p1 as SaverScope
                (p2 as FontWeight).weight
            }
            // A BaselineShift is saved as its multiplier alone.
            15 -> {
                val scope = p1 as SaverScope
                (p2 as BaselineShift).multiplier
            }
            17 -> with(TextRange.Saver) { (p1 as SaverScope).save(p2 as TextRange) }
            18 -> with(Shadow.Saver) { (p1 as SaverScope).save(p2 as Shadow) }
            19 -> with(TextUnit.Saver) { (p1 as SaverScope).save(p2 as TextUnit) }
            20 -> with(Offset.Saver) { (p1 as SaverScope).save(p2 as Offset) }
            21 -> with(LocaleList.Saver) { (p1 as SaverScope).save(p2 as LocaleList) }
            22 -> with(Locale.Saver) { (p1 as SaverScope).save(p2 as Locale) }
            23 -> with(LineHeightStyle.Saver) { (p1 as SaverScope).save(p2 as LineHeightStyle) }
            // The range branch after this one takes every kind from 29 upward, so all of them use
            // the SpanStyle saver.
            28 -> with(ParagraphStyleSaver) { (p1 as SaverScope).save(p2 as ParagraphStyle) }
            in 29..Int.MAX_VALUE -> with(SpanStyleSaver) { (p1 as SaverScope).save(p2 as SpanStyle) }
            // The result is a two-element list: arch first, then model saved through
            // linkStylesSaver in the same scope.
            14 -> {
                val scope = p1 as SaverScope
                val value = p2 as DeviceInfo2
                Lists.listOfValues(value.arch, TextSavers.save(value.model, TextSavers.linkStylesSaver, scope))
            }
            // This has the same two-element shape as kind 14: url first, then styles saved through
            // linkStylesSaver.
            25 -> {
                val scope = p1 as SaverScope
                val value = p2 as ClickableLink
                Lists.listOfValues(value.url, TextSavers.save(value.styles, TextSavers.linkStylesSaver, scope))
            }
            // Only the wrapped value is kept, not the wrapper.
            26 -> {
                val scope = p1 as SaverScope
                (p2 as VerbatimTtsValue).value
            }
            27 -> {
                val scope = p1 as SaverScope
                (p2 as UrlValue).value
            }
            // kotlinx-coroutines' SafeCollector.collectContextSize$lambda$0 (private): the context's elements counted.
            7 -> {
                // The cast only checks that the element is a CoroutineContext.Element. Folding a
                // context of three elements from 0 returns 3.
                p2 as CoroutineContext.Element
                (p1 as Int) + 1
            }
            // Kinds 16 and 24: the annotation-range list and annotation-range save bodies of SaverRegistry (ui-text's
            // SaversKt), over its own savers (TextSavers).
            16 -> {
                val scope = p1 as SaverScope
                val segments = p2 as List<*>
                // The list is sized up front. The indexed loop keeps the saved values in the same
                // order as the segments.
                val saved = ArrayList<Any?>(segments.size)
                val size = segments.size
                for (i in 0 until size) {
                    // Each element must be an AnnotatedSegment, or the cast throws partway through
                    // the loop.
                    saved.add(TextSavers.save(segments[i] as AnnotatedSegment, TextSavers.annotationSaver, scope))
                }
                saved
            }
            24 -> {
                val scope = p1 as SaverScope
                val segment = p2 as AnnotatedSegment
                val annotation = segment.annotation
                // The first matching class decides the type. An annotation of any other class
                // throws UnsupportedOperationException before anything is saved.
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
                // This branch depends on AnnotationType's ordinals running Paragraph, Span,
                // VerbatimTts, Url, Link, Clickable, String. Reordering that enum would pair
                // values with the wrong cast.
                val saved = when (type.ordinal) {
                    0 -> TextSavers.save(stored as ParagraphStyleValue, TextSavers.paragraphStyleSaver, scope)
                    1 -> TextSavers.save(stored as SpanStyleValue, TextSavers.spanStyleSaver, scope)
                    2 -> TextSavers.save(stored as VerbatimTtsValue, TextSavers.verbatimTtsSaver, scope)
                    3 -> TextSavers.save(stored as UrlValue, TextSavers.urlSaver, scope)
                    4 -> TextSavers.save(stored as DeviceInfo2, TextSavers.linkUrlSaver, scope)
                    5 -> TextSavers.save(stored as ClickableLink, TextSavers.clickableSaver, scope)
                    // String annotations are stored as their raw value with no saver.
                    6 -> (stored as StringValue).value
                    else -> throw AppException2(0)
                }
                // Each segment becomes five values in order: type, saved annotation, start, end
                // and tag.
                Lists.listOfValues(type, saved, segment.start, segment.end, segment.tag)
            }
            else -> throw IllegalArgumentException("SaveRestoreDispatch kind $kind")
        }
    }
}

