package app.core

// A favorite card's click (kind 0) or long press (kind 1) in the favorites grid (ListItemRenderer
// kind 1): the card's item goes to the grid's handler for it.
class FavoriteItemAction(
    private val handler: Function1<*, *>,
    private val favorite: FavoriteDisplayItem,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (handler as (FavoriteDisplayItem) -> Any?)(favorite)
    }
}
