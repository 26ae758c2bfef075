package app.core

// A recent item's card actions in the recents grid (ComposeLambda6 kind 1): kind 0 plays the item, kind 1 removes
// it; each hands the item to its callback.
class RecentItemCallback(
    private val callback: (ContentItem) -> Unit,
    private val item: ContentItem,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : NoArgFunction {
    override fun invoke(): Any? = callback(item)
}
