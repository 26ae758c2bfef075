package app.core

/** Loads one page of items (ReloadTask reloads the first page with the default key and marker). */
abstract class PagedLoader {
    abstract suspend fun load(key: Any?, page: Int, pageSize: Int, marker: Any?): Any

    companion object {
        /** load, taking the default (no key, first page) for the key (bit 1 of [mask]) and page (bit 2). */
        suspend fun loadDefault(loader: PagedLoader, key: Any?, page: Int, pageSize: Int, marker: Any?, mask: Int): Any =
            loader.load(if (mask and 1 != 0) null else key, if (mask and 2 != 0) 1 else page, pageSize, marker)
    }
}
