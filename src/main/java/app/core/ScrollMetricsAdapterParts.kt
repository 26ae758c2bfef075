@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package app.core

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.CollectionInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What ScrollMetricsAdapter (foundation's lazy-list and pager semantic states) takes from Kotlin-only library calls.

/** A layout's packed viewport size (the getters' JVM names are mangled, so Java can't call them). */
fun viewportSize(info: PagerLayoutInfo): Long = info.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

fun viewportSize(info: LazyListLayoutInfo): Long = info.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

/**
 * Foundation's lazy-layout semantic state under the names its Java implementation gives: the viewport's size, its
 * content padding, the scroll position and its end, the collection's rows and columns, and a scroll to an item.
 */
interface ScrollSemanticsState : LazyLayoutSemanticState {
    fun getSize(): Int
    fun getStart(): Int
    fun getPosition(): Float
    fun getFraction(): Float
    fun getRange(): CollectionInfo
    fun animateScrollTo(i: Int, continuation: Continuation<Unit>): Any?

    override val viewport: Int get() = getSize()
    override val contentPadding: Int get() = getStart()
    override val scrollOffset: Float get() = getPosition()
    override val maxScrollOffset: Float get() = getFraction()
    override fun collectionInfo(): CollectionInfo = getRange()
    override suspend fun scrollToItem(index: Int) {
        suspendCoroutineUninterceptedOrReturn<Unit> { animateScrollTo(index, it) }
    }
}

/** The pager's scroll to a page (scrollToPage's block): it snaps to the page, at its start. */
class PageScrollAction(private val state: PagerState, private val page: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<ScrollScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: ScrollScope, continuation: Continuation<Unit>): Any? {
        state.snapToItem(page, 0f, forceRemeasure = true)
        return Unit
    }
}
