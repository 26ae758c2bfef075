package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Static helpers merged under one name: a border modifier (width in dp, packed colour), range
 * clamps, material3's contentColorFor, the default members of a CoroutineContext.Element, and the
 * favourite icon.
 */
object BorderUtil {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun x(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

    /** The content colour the theme pairs with this background colour. */
    @Composable @JvmStatic fun contentColor(background: Long): Long =
        contentColorFor(Color(background.toULong())).value.toLong()

    @JvmStatic fun <R> fold(element: CoroutineContext.Element, initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation.invoke(initial, element)
    @JvmStatic fun <R> foldElement(element: CoroutineContext.Element, initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        fold(element, initial, operation)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <E : CoroutineContext.Element> get(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        if (element.key == key) element as E else null
    @JvmStatic fun <E : CoroutineContext.Element> getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<E>): E? =
        get(element, key)

    @JvmStatic fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (element.key == key) EmptyCoroutineContext else element
    @JvmStatic fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        minusKey(element, key)

    @JvmStatic fun plus(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
    @JvmStatic fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** A theme's card in the theme grid (ThemeCard): ThemeCardContent2 in a card that selects the theme on click. */
    @Composable @JvmStatic
    fun themeItem(theme: ThemeConfig, selected: Boolean, onSelect: () -> Unit, largeText: Boolean) {
        val content = remember(theme, selected, largeText) { ThemeCardContent2(theme, selected, largeText) }
        Card(onClick = onSelect) { content.invoke(this, currentComposer, 0) }
    }

    /** foundation's detectVerticalDragGestures with the handler's four callbacks, run on the caller's continuation. */
    @JvmStatic
    fun handleGestures(scope: PointerInputScope, handler: DragGestureHandler, continuation: Continuation<Unit>): Any? {
        val detect: suspend () -> Unit = {
            scope.detectVerticalDragGestures(handler::start, handler.onDragEnd, handler.onDragCancel, handler.onVerticalDrag)
        }
        return detect.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic fun favorite(): ImageVector = Icons.Filled.Favorite
    @JvmStatic fun favoriteIcon(): ImageVector = Icons.Filled.Favorite

    /** Throws the SQLite error with this result code and message. */
    @JvmStatic fun fail(errorCode: Int, message: String?) {
        androidx.sqlite.throwSQLiteException(errorCode, message)
    }

    /** Whether [elements] is a sorted set ordered by [comparator] (a null comparator is the natural order). */
    @JvmStatic fun hasSameComparator(comparator: Comparator<*>, elements: Iterable<*>): Boolean {
        if (elements !is java.util.SortedSet<*>) return false
        val other: Comparator<*> = elements.comparator() ?: Comparator.naturalOrder<Comparable<Any>>()
        return comparator == other
    }

    /**
     * Finishes removing the elements [predicate] accepts from [list] when the list refuses set:
     * [list] holds kept elements before [to], and the elements from [from] on are not yet checked.
     */
    @JvmStatic fun filterSlow(list: MutableList<Any?>, predicate: com.google.common.base.Predicate<Any?>, to: Int, from: Int) {
        for (n in list.size - 1 downTo from + 1) {
            if (predicate.apply(list[n])) list.removeAt(n)
        }
        for (n in from - 1 downTo to) list.removeAt(n)
    }

    /**
     * Re-entered by its resumed frame (ContinuationState, its label's sign bit set); the executed
     * call's body is in no file, so the resumed value completes it.
     */
    @JvmStatic
    fun execute(@Suppress("UNUSED_PARAMETER") owner: FlowCollectorScope?, @Suppress("UNUSED_PARAMETER") dispatcher: SpeedRequestMode?, continuation: Continuation<*>): Any? {
        val frame = continuation as ContinuationState
        frame.label = frame.label and Int.MAX_VALUE
        return frame.result
    }
}
