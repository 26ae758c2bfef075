package app.core

/** An item pinned in a lazy layout's PinnablePool (the role of Foundation's internal LazyLayoutPinnedItemList.PinnedItem). */
internal interface PinnableValue
