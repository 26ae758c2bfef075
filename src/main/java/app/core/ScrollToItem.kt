/*
 * Scrolls the owner's list by the index difference using a default tween, e.g. from index 3 to
 * target 10 it scrolls by 7.
 */
package app.core

class ScrollToItem(private val owner: ScrollHost, private val target: Int) {
    suspend fun run() {
        val curIndex = owner.listState
        val offset = ScrollSpecs.defaultTween
        val cur = curIndex.firstIndex.intValue
        val delta = target - cur
        PairUtils.scrollBy(curIndex, delta, offset)
    }
}
