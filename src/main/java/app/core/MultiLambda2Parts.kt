@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.emoji2.text.EmojiCompat

// The names MultiLambda2's delete commands (kinds 15-20) and link-style split (kind 23) use.

/**
 * The selection a delete command reads: the key step's [SelectionEditor], which DispatchLambda2 kind 17 hands to
 * `deleteIfSelectedOr` for the same six delete commands (Foundation's TextFieldPreparedSelection in the app's form).
 */
typealias TextSelectionInput = SelectionEditor

val SelectionEditor.annotatedText: StyledText get() = text

fun SelectionEditor.wordStartOffset(): Int? = previousWordOffset()

fun SelectionEditor.wordEndOffset(): Int? = nextWordOffset()

fun SelectionEditor.lineStartOffset(): Int? = lineStart()

fun SelectionEditor.lineEndOffset(): Int? = lineEnd()

/** The emoji-aware boundary finder, used only once emoji2 has loaded (`TimeUtil.wordBreaker`). */
typealias BoundaryFinder = EmojiCompat

/** The start of the emoji at offset, or a negative value when there is none. */
fun EmojiCompat.preceding(text: CharSequence, offset: Int): Int = getEmojiStart(text, offset)

/** One annotation range of any item (kind 23 takes and returns ranges of the text's annotations). */
typealias AnyAnnotatedSegment = AnnotatedString.Range<Any?>

typealias LinkAnnotationHolder = androidx.compose.ui.text.LinkAnnotation

fun androidx.compose.ui.text.LinkAnnotation.styles(): TextLinkStyles? = styles

typealias TextSpanStyle = SpanStyle
