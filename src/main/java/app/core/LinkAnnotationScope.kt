/*
 * Prepares the link annotations of an AnnotatedString and composes one interactive box per link.
 * The constructor runs every annotation range through splitLinkSegment. It then swaps the
 * builder's annotations for the resulting pieces and stores the rebuilt text in annotatedText.
 * renderLinks walks annotatedText's ranges and gives each non-empty one a remembered ButtonState
 * and a modifier chain for clipping, semantics, hover and clicks. When the link declares animation
 * styles, it also gets an interaction observer whose flags drive renderStyle. clampLink is a
 * standalone helper that trims a link to the text that was laid out.
 */
package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class LinkAnnotationScope(text: AnnotatedString) {
    var annotatedText: AnnotatedString
    val links: SnapshotStateList<AnnotatedSegment<LinkAnnotation>> = mutableStateListOf()
    val linkState = mutableStateOf<TextLayoutInput?>(null)

    init {
        // Every annotation range is replaced by the ranges it is split into.
        val builder = AnnotatedTextBuilder(text)
        // This list is cleared and refilled only after every piece has been gathered in flattened,
        // so the loop never reads a list it is changing.
        val ranges = builder.annotations
        val flattened = ArrayList<MutableSegment<Any?>>(ranges.size)
        for (i in 0 until ranges.size) {
            val segments = splitLinkSegment(ranges[i].toSegment(Int.MIN_VALUE))
            val mapped = ArrayList<MutableSegment<Any?>>(segments.size)
            for (j in 0 until segments.size) {
                val segment = segments[j]
                mapped.add(MutableSegment(segment.item, segment.start, segment.end, segment.tag))
            }
            flattened.addAll(mapped)
        }
        ranges.clear()
        ranges.addAll(flattened)
        // Built after the replacement, so annotatedText carries the split ranges rather than the
        // originals.
        annotatedText = builder.toAnnotatedText()
    }

    companion object {
        /**
         * Clamp the link at an applicable range.
         *
         * The link is cut at the end offset of the last laid out line, or dropped
         * altogether when it starts after that offset.
         */
        @JvmStatic
        fun clampLink(
            link: AnnotatedSegment<LinkAnnotation>,
            textLayoutInput: TextLayoutInput
        ): AnnotatedSegment<LinkAnnotation>? {
            // The end offset of the last laid-out line is the cut-off point for links.
            val visibleTextEnd = textLayoutInput.run {
                val textLayout = lines
                textLayout.lineEndOffset(
                    lineIndex = textLayout.lineCount - 1,
                    visibleEnd = false
                )
            }

            // With visibleTextEnd 20, a link at 15..30 becomes 15..20, and a link at 20..25 gives
            // null because its start is not below 20.
            return if (link.start < visibleTextEnd) {
                link.copy(end = minOf(link.end, visibleTextEnd))
            } else null
        }
    }

    @Composable
    fun renderLinks() {
        // Read once per composition and captured by every link's click handler below.
        val configTextLinkLinkInteractionColor = LocalLinkConfig.current
        for (link in annotatedText.rangesIn(annotatedText.text.length)) {
            // Zero-length ranges get no box, state or handlers.
            if (link.start == link.end) continue
            // Remembered per loop position, so each link keeps its own interaction state across
            // recompositions.
            val state = remember {
                ButtonState()
            }
            val modifier = Modifier.graphicsLayer { clipToLink(this@LinkAnnotationScope, link) }
                .withSemantics(false) { describeAsLink(it) }
                .then(LinkRangeModifier { measureLinkRange(this@LinkAnnotationScope, link) })
                .trackHover(state)
                .withHoverIcon(HoverIcon.Hand)
                .linkClickable(state, false, null) {
                    openLink(this@LinkAnnotationScope, link, configTextLinkLinkInteractionColor)
                }
            LinkBox(modifier)

            // The observer and style effect are only set up when at least one of the four styles
            // is non-null.
            val animations = link.item.animations
            if (animations != null &&
                (animations.focused != null ||
                    animations.pressed != null ||
                    animations.hovered != null ||
                    animations.normal != null)
            ) {
                // Remembering the observer lets the Unit-keyed LaunchedEffect start collecting
                // once and keep running while this link stays composed.
                val observer = remember { LinkInteractionObserver(state) }
                LaunchedEffect(Unit) { observer.collectInteractions() }

                // Interaction flags tracked by the observer
                val isPressed = (observer.stateFlags.intValue and 2) != 0
                val isFocused = (observer.stateFlags.intValue and 1) != 0
                val isHovered = (observer.stateFlags.intValue and 4) != 0

                // stateFlags is a bit set: 1 focused, 2 pressed, 4 hovered. The three flags and
                // the four styles are passed as effect keys, so moving from 4 (hovered only) to 6
                // (pressed and hovered) re-runs the registration.
                renderStyle(
                    isPressed,
                    isFocused,
                    isHovered,
                    link.item.animations?.focused,
                    link.item.animations?.pressed,
                    link.item.animations?.hovered,
                    link.item.animations?.normal
                ) {
                    applyLinkStyle(this@LinkAnnotationScope, link, observer)
                }
            }
        }
    }

    @Composable
    fun renderStyle(vararg keys: Any?, block: LinkStyleScope.() -> Unit) {
        // When the block or any key changes, the effect is disposed and registerStyle runs again
        // with the new values.
        DisposableEffect(block, *keys) {
            registerStyle(this@LinkAnnotationScope, block)
        }
    }
}
