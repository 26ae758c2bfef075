package app.core

/**
 * A list row's tap handing its item to the list's callback (LazyItemContent2's category and channel rows: kind 0 each).
 */
class ItemClickCallback<T>(
    private val onClick: (T) -> Unit,
    private val item: T,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = onClick(item)
}
