package app.core

/** The items a lazy layout keeps pinned (the role of Foundation's internal LazyLayoutPinnedItemList). */
internal class PinnablePool {
    val items: MutableList<PinnableItem> = mutableListOf()
}
