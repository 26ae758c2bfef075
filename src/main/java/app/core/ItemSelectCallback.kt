package app.core

/**
 * A list row's long press (LazyItemContent2): kind 2, a category's, reloads its content; kind 3, a channel's, toggles
 * it among the favorites (the favorites' pro gate applies). Both are inferred from the rows' callers; no screen of the
 * first commit builds these lists.
 */
class ItemSelectCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (second as PlayerViewModel).loadCategory((first as CategoryItem).id, true)
            else -> {
                val channel = second as ChannelInfo
                (first as PlayerViewModel).toggleFavorite(channel.id, ContentType2.TV, channel.name)
            }
        }
    }
}
