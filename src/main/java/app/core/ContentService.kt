package app.core

// A paged catalogue search (PageLoadCoroutine): one page of the items matching a query, pageSize to a page.
interface ContentService {
    suspend fun fetchOrderedList(category: String?, page: Int, pageSize: Int, query: String): Any?
}
