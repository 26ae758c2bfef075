/*
 * Adapts ui-text and Foundation public APIs to the names LinkAnnotationScope uses: type aliases,
 * accessors on TextLayoutResult, MultiParagraph and TextLinkStyles, and modifiers for a link's
 * clickable box. LinkRangeModifier places the box from measureLinkRange, and clipToLink clips it
 * to the link's text path. Neither does anything until the scope's linkState holds a layout.
 * LinkInteractionObserver turns interactions into a bit mask that applyLinkStyle uses to merge
 * styles over the base. registerStyle runs that restyling on the scope's annotatedText and
 * restores the earlier text on dispose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

// The parts LinkAnnotationScope (Foundation's text link scope) uses, on ui-text's and Foundation's public types.

typealias AnnotatedSegment<T> = AnnotatedString.Range<T>
typealias LinkAnnotation = androidx.compose.ui.text.LinkAnnotation
typealias TextLayoutInput = TextLayoutResult
typealias HoverIcon = PointerIcon

/**
 * The same composition local as LocalUriHandler, so reading it yields a UriHandler.
 */
val LocalLinkConfig = LocalUriHandler

val TextLayoutResult.lines: MultiParagraph get() = multiParagraph

/**
 * With visibleEnd true, getLineEnd leaves trailing whitespace out of the line's end.
 */
fun MultiParagraph.lineEndOffset(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

fun AnnotatedString.rangesIn(end: Int): List<AnnotatedSegment<LinkAnnotation>> = getLinkAnnotations(0, end)

val LinkAnnotation.animations: TextLinkStyles? get() = styles
val TextLinkStyles.normal: SpanStyle? get() = style
val TextLinkStyles.focused: SpanStyle? get() = focusedStyle
val TextLinkStyles.hovered: SpanStyle? get() = hoveredStyle
val TextLinkStyles.pressed: SpanStyle? get() = pressedStyle

/** An annotation range whose end may still be open ([Int.MIN_VALUE]). */
class MutableSegment<T>(val item: T, val start: Int, var end: Int, val tag: String) {
    /**
     * Int.MIN_VALUE marks an open end, which takes defaultEnd; start 4, end MIN_VALUE and
     * defaultEnd 10 give the range 4..10.
     */
    fun toSegment(defaultEnd: Int): AnnotatedSegment<T> =
        AnnotatedSegment(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** The text's annotations as a list that can be rewritten before the text is built again. */
class AnnotatedTextBuilder(private val source: AnnotatedString) {
    /**
     * Copies each source annotation as a mutable segment; a text without annotations gives an
     * empty list.
     */
    val annotations: MutableList<MutableSegment<Any?>> =
        source.annotations.orEmpty().mapTo(ArrayList()) { MutableSegment(it.item, it.start, it.end, it.tag) }

    /**
     * The cast is unchecked because segments carry Any? items but the constructor wants annotation
     * ranges.
     */
    @Suppress("UNCHECKED_CAST")
    fun toAnnotatedText(): AnnotatedString =
        AnnotatedString(annotations.map { it.toSegment(it.end) } as List<AnnotatedString.Range<out AnnotatedString.Annotation>>, source.text)
}

/** A link with styles gets its base style as a span over the same range, after the link itself. */
fun splitLinkSegment(range: AnnotatedSegment<Any?>): List<AnnotatedSegment<Any?>> {
    val item = range.item
    val styles = (item as? LinkAnnotation)?.styles
    // A link with no styles, or with all four styles null, comes back alone in a one-element list.
    if (styles == null || (styles.style == null && styles.focusedStyle == null && styles.hoveredStyle == null && styles.pressedStyle == null)) {
        return listOf(range)
    }
    // The base style, or an empty SpanStyle when only interaction styles are set, spans the link's
    // start, end and tag and follows the link.
    return listOf(range, AnnotatedSegment(styles.style ?: SpanStyle(), range.start, range.end, range.tag))
}

fun ButtonState(): MutableInteractionSource = MutableInteractionSource()

@Composable
fun LinkBox(modifier: Modifier) {
    Box(modifier)
}

fun Modifier.withSemantics(mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
    semantics(mergeDescendants) { properties(this) }

fun Modifier.trackHover(source: MutableInteractionSource): Modifier = hoverable(source)

fun Modifier.withHoverIcon(icon: PointerIcon): Modifier = pointerHoverIcon(icon)

/**
 * When showIndication is false the indication is passed as null, so a press shows none even if one
 * was given.
 */
fun Modifier.linkClickable(source: MutableInteractionSource, showIndication: Boolean, indication: Indication?, onClick: () -> Unit): Modifier =
    clickable(source, if (showIndication) indication else null, onClick = onClick)

fun describeAsLink(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Button
}

/** The link's bounds in the text, or null before the text is laid out or when the link is cut off. */
fun measureLinkRange(scope: LinkAnnotationScope, link: AnnotatedSegment<LinkAnnotation>): IntRect? {
    // With no layout yet, or a null from clampLink, there are no bounds; the bounds are the path's
    // box rounded to whole pixels.
    val layout = scope.linkState.value ?: return null
    val clamped = LinkAnnotationScope.clampLink(link, layout) ?: return null
    return layout.getPathForRange(clamped.start, clamped.end).getBounds().roundToIntRect()
}

/** Clips the link's box to the link's own text shape (text coordinates; the box's parent is at the text's origin). */
fun GraphicsLayerScope.clipToLink(scope: LinkAnnotationScope, link: AnnotatedSegment<LinkAnnotation>) {
    val layout = scope.linkState.value ?: return
    val clamped = LinkAnnotationScope.clampLink(link, layout) ?: return
    val path = layout.getPathForRange(clamped.start, clamped.end)
    // The shape ignores the size and direction it is handed and always adds the same path.
    shape = GenericShape { _, _ -> addPath(path) }
    // A shape alone does not clip the layer's content; clip has to be set too.
    clip = true
}

/** Lays the link's box over its range: the content takes the range's size at the range's offset. */
class LinkRangeModifier(private val measureRange: () -> IntRect?) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Without bounds the modifier takes no space and never measures its content.
        val range = measureRange() ?: return layout(0, 0) {}
        val placeable = measurable.measure(Constraints.fixed(range.width, range.height))
        // The content is fixed to the range's size, and the reported size reaches the range's
        // right and bottom; bounds (10, 5, 40, 25) measure 30x20, report 40x25 and place at (10,
        // 5).
        return layout(range.right, range.bottom) { placeable.place(range.left, range.top) }
    }
}

fun openLink(scope: LinkAnnotationScope, link: AnnotatedSegment<LinkAnnotation>, uriHandler: UriHandler) {
    // A Url link's own listener takes the click when set, and only without one is the URL opened;
    // a Clickable link without a listener does nothing.
    when (val item = link.item) {
        is androidx.compose.ui.text.LinkAnnotation.Url -> item.linkInteractionListener?.onClick(item) ?: uriHandler.openUri(item.url)
        is androidx.compose.ui.text.LinkAnnotation.Clickable -> item.linkInteractionListener?.onClick(item)
    }
}

/** Tracks the link's interactions as flags: 1 focused, 2 pressed, 4 hovered. */
class LinkInteractionObserver(private val source: InteractionSource) {
    /**
     * Bit mask that applyLinkStyle reads; it is 0 while no interaction is under way.
     */
    val stateFlags = mutableIntStateOf(0)

    suspend fun collectInteractions() {
        // Each list keeps the interactions still open, so two overlapping presses keep flag 2 set
        // until both end.
        val focuses = ArrayList<FocusInteraction.Focus>()
        val presses = ArrayList<PressInteraction.Press>()
        val hovers = ArrayList<HoverInteraction.Enter>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is FocusInteraction.Focus -> focuses.add(interaction)
                is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
                is HoverInteraction.Enter -> hovers.add(interaction)
                is HoverInteraction.Exit -> hovers.remove(interaction.enter)
            }
            // Recomputed after every interaction; focused plus hovered gives 1 or 4 = 5.
            stateFlags.intValue = (if (focuses.isEmpty()) 0 else 1) or
                (if (presses.isEmpty()) 0 else 2) or (if (hovers.isEmpty()) 0 else 4)
        }
    }
}

/** Restyles the scope's text while a style is registered. */
class LinkStyleScope(val scope: LinkAnnotationScope) {
    fun replaceStyle(link: AnnotatedSegment<LinkAnnotation>, style: SpanStyle) {
        // Each call adds one more span over the link's range on top of the current text, stacking
        // on spans from earlier calls.
        scope.annotatedText = AnnotatedString.Builder(scope.annotatedText)
            .apply { addStyle(style, link.start, link.end) }
            .toAnnotatedString()
    }
}

/** The link's style for its current interaction state: the base, then focused, hovered and pressed over it. */
fun LinkStyleScope.applyLinkStyle(scope: LinkAnnotationScope, link: AnnotatedSegment<LinkAnnotation>, observer: LinkInteractionObserver) {
    val styles = link.item.styles ?: return
    val flags = observer.stateFlags.intValue
    var style = styles.style ?: SpanStyle()
    // Merge lets later styles win, so pressed overrides hovered, which overrides focused; merging
    // a null style changes nothing.
    if (flags and 1 != 0) style = style.merge(styles.focusedStyle)
    if (flags and 4 != 0) style = style.merge(styles.hoveredStyle)
    if (flags and 2 != 0) style = style.merge(styles.pressedStyle)
    replaceStyle(link, style)
}

fun DisposableEffectScope.registerStyle(scope: LinkAnnotationScope, block: LinkStyleScope.() -> Unit): DisposableEffectResult {
    // The text is captured before the block runs, so disposal drops every span the block added.
    val before = scope.annotatedText
    LinkStyleScope(scope).block()
    return onDispose { scope.annotatedText = before }
}
