package app.core

// A paged catalogue search (PageLoadCoroutine): one page of the items matching a query, pageSize to a page.
interface ContentService {
    suspend fun fetchOrderedList(category: String?, page: Int, pageSize: Int, query: String): Any?

    companion object {
        // The call with the default-argument bits its caller passes (PagedFetchJob): the same page.
        suspend fun fetchPage(service: ContentService, category: String?, page: Int, pageSize: Int, query: String, mask: Int): Any? =
            service.fetchOrderedList(category, page, pageSize, query)
    }
}
