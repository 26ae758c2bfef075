package app.core

// A category card's long press in the category grid (ListItemRenderer kind 0, MovieRowItem's
// onToggleFavorite): the category's favorite is toggled under the grid's content type.
class ItemLongPressAction(
    private val viewModel: PlayerViewModel,
    private val item: CategoryItem,
    private val type: ContentType2,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() = viewModel.toggleFavorite(item.id, type, item.name)
}
