package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * SaveRestoreDispatch's kinds 7 and above, moved aside verbatim: kotlinx-coroutines' SafeCollector lambda
 * (internal) and ui-text's Saver save bodies (its internal SaversKt savers), so they stay out of the build;
 * no SaveRestoreDispatch the app creates has one of these kinds. p1 is a SaverScope, p2 the value; any kind
 * above 28 falls through to the span style body at the end.
 */
internal object SaveRestoreDispatchLibraryKinds {
    fun invoke(kind: Int, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            7 -> SafeCollector.a(p1 as Int, p2 as ContextElement)
            8 -> {
                // Kinds 8 to 28 and the fallback are Saver save bodies that return a value the
                // scope can store.
                val scope = p1 as SaverScope
                SaverKt.a(scope, p2)
            }
            9 -> {
                val scope = p1 as SaverScope
                val value = p2 as AnnotatedString
                // The text comes first, then the annotations saved as one list.
                Lists.listOfValues(value.text, TextSavers.save(value.annotations, TextSavers.annotationListSaver, scope))
            }
            10 -> {
                val scope = p1 as SaverScope
                (p2 as ValueHolder).value
            }
            11 -> {
                val scope = p1 as SaverScope
                val value = p2 as FloatPair
                Lists.listOfValues(value.first, value.second)
            }
            12 -> {
                val scope = p1 as SaverScope
                val value = p2 as TextUnitPair
                val textUnitSaver = TextSavers.textUnitSaver
                Lists.listOfValues(
                    TextSavers.save(TextUnitValue(value.start), textUnitSaver, scope),
                    TextSavers.save(TextUnitValue(value.end), textUnitSaver, scope)
                )
            }
            13 -> {
                val scope = p1 as SaverScope
                (p2 as SingleValueHolder).value
            }
            14 -> {
                val scope = p1 as SaverScope
                val value = p2 as DeviceInfo2
                Lists.listOfValues(value.arch, TextSavers.save(value.model, TextSavers.linkStylesSaver, scope))
            }
            15 -> {
                val scope = p1 as SaverScope
                (p2 as StoredValue).value
            }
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
            17 -> {
                val scope = p1 as SaverScope
                val range = p2 as TextRangeValue
                // The high 32 bits hold the start and the low 32 bits the end. For example,
                // 0x0000000300000007 saves as [3, 7].
                Lists.listOfValues((range.packedValue shr 32).toInt(), (0xffffffffL and range.packedValue).toInt())
            }
            18 -> {
                val scope = p1 as SaverScope
                val shadow = p2 as ShadowHolder
                Lists.listOfValues(
                    TextSavers.save(ColorValue(shadow.color), TextSavers.colorSaver, scope),
                    TextSavers.save(OffsetValue(shadow.offset), TextSavers.offsetSaver, scope),
                    shadow.radius
                )
            }
            19 -> {
                val scope = p1 as SaverScope
                val value = p2 as TextUnitValue?
                if (value != null && TextUnitValue.rawEquals(value.packedValue, TextUnitValue.Unspecified)) {
                    false
                } else {
                    Lists.listOfValues(
                        TextUnitValue.rawValue(value!!.packedValue),
                        TextUnitTypeValue(TextUnitValue.rawType(value.packedValue))
                    )
                }
            }
            20 -> {
                val scope = p1 as SaverScope
                val offset = p2 as OffsetValue?
                // Both halves holding the float NaN bits mark an unspecified offset.
                if (offset != null && OffsetValue.rawEquals(offset.packedValue, 9205357640488583168L)) {
                    false
                } else {
                    // For example, x = 1.0f and y = 2.0f pack to 0x3F80000040000000 and save as
                    // [1.0, 2.0].
                    Lists.listOfValues(
                        Float.fromBits((offset!!.packedValue shr 32).toInt()),
                        Float.fromBits((0xffffffffL and offset.packedValue).toInt())
                    )
                }
            }
            21 -> {
                val scope = p1 as SaverScope
                val items = (p2 as LocaleListValue).items
                val saved = ArrayList<Any?>(items.size)
                val size = items.size
                for (i in 0 until size) {
                    saved.add(TextSavers.save(items[i] as LocaleHolder, TextSavers.localeSaver, scope))
                }
                saved
            }
            22 -> {
                val scope = p1 as SaverScope
                val value = p2 as LocaleHolder
                // The locale is kept as its BCP 47 language tag string.
                value.locale.toLanguageTag()
            }
            23 -> {
                val scope = p1 as SaverScope
                val style = p2 as LineHeightStyleValue
                Lists.listOfValues(AlignmentValue(style.alignment), TrimValue(style.trim), ModeValue())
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
            25 -> {
                val scope = p1 as SaverScope
                val value = p2 as ClickableLink
                Lists.listOfValues(value.url, TextSavers.save(value.styles, TextSavers.linkStylesSaver, scope))
            }
            26 -> {
                val scope = p1 as SaverScope
                (p2 as VerbatimTtsValue).value
            }
            27 -> {
                val scope = p1 as SaverScope
                (p2 as UrlValue).value
            }
            28 -> {
                val scope = p1 as SaverScope
                val style = p2 as ParagraphStyleValue
                Lists.listOfValues(
                    style.textAlign,
                    TextDirectionHolder(style.textDirection),
                    TextSavers.save(TextUnitValue(style.lineHeight), TextSavers.textUnitSaver, scope),
                    TextSavers.save(style.textIndent, TextSavers.textIndentSaver, scope),
                    TextSavers.save(style.platformStyle, ParagraphSavers.platformStyleSaver, scope),
                    TextSavers.save(style.lineHeightStyle, TextSavers.lineHeightStyleSaver, scope),
                    TextSavers.save(LineBreakHolder(style.lineBreak), ParagraphSavers.lineBreakSaver, scope),
                    HyphensHolder(style.hyphens),
                    TextSavers.save(style.textMotion, ParagraphSavers.textMotionSaver, scope)
                )
            }
            else -> {
                val scope = p1 as SaverScope
                val style = p2 as SpanStyleValue
                val colorSaver = TextSavers.colorSaver
                val textUnitSaver = TextSavers.textUnitSaver
                // Positions in this list are the saved layout, and reordering them changes what
                // each restored slot means. Both colors go through colorSaver, and all text units
                // through textUnitSaver.
                Lists.listOfValues(
                    TextSavers.save(ColorValue(style.foreground.color()), colorSaver, scope),
                    TextSavers.save(TextUnitValue(style.fontSize), textUnitSaver, scope),
                    TextSavers.save(style.fontWeight, TextSavers.fontWeightSaver, scope),
                    style.fontStyle,
                    style.fontSynthesis,
                    -1,
                    style.fontFeatureSettings,
                    TextSavers.save(TextUnitValue(style.letterSpacing), textUnitSaver, scope),
                    TextSavers.save(style.baselineShift, TextSavers.baselineShiftSaver, scope),
                    TextSavers.save(style.geometricTransform, TextSavers.geometricTransformSaver, scope),
                    TextSavers.save(style.localeList, TextSavers.localeListSaver, scope),
                    TextSavers.save(ColorValue(style.background), colorSaver, scope),
                    TextSavers.save(style.textDecoration, TextSavers.textDecorationSaver, scope),
                    TextSavers.save(style.shadow, TextSavers.shadowSaver, scope)
                )
            }
        }
    }
}
