package app.core

// A category card's long press in the category grid (ListItemRenderer kind 0, MovieRowItem's
// onToggleFavorite): the category becomes a favorite genre of the grid's content type, or no longer one
// (PlayerViewModel.onGenreLongPress, as a genre's long press).
class ItemLongPressAction(
    private val viewModel: PlayerViewModel,
    private val item: CategoryItem,
    private val type: ContentType2,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : () -> Unit {
    override fun invoke() = viewModel.onGenreLongPress(type, item.id)
}
