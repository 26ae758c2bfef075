/*
 * Fetches an ordered list for the query at the page index held in the shared IntRef when run is
 * called, passing a fixed 50; service must be a ContentService.
 */
package app.core

import kotlin.jvm.internal.Ref

internal class PageLoadCoroutine(
    val service: Any?,
    val pageIndex: Ref.IntRef,
    val query: String
) {
    suspend fun run(): Any? {
        return (service as ContentService).fetchOrderedList(null, pageIndex.element, 50, query)
    }
}
