/*
 * Fetches full details for a category item and merges them into a copy of it. If the fetch returns
 * null or throws, the original item is returned unchanged.
 */
package app.core

class FavoriteRatingLoader(
    private val repository: PlayerViewModel,
    private val item: CategoryItem,
    private val force: Boolean,
) {
    suspend fun load(): CategoryItem {
        return try {
            val fullItem = repository.apiClient.fetchItem(item.id, item.title, item.isLocked, force)
            if (fullItem != null) {
                // The play, mainList, extra and extraList fields are kept only when force is set;
                // otherwise they are null in the copy. durSec is formatted with one decimal in the
                // default locale, so 125 becomes "125.0" in an English locale.
                item.copy(
                    rate = fullItem.rate,
                    year = fullItem.year,
                    dtAdd = fullItem.dtAdd,
                    summary = fullItem.summary,
                    durSec = fullItem.durSec?.let { String.format("%.1f", it.toDouble()) },
                    durHuman = fullItem.durHuman,
                    subtitles = fullItem.subtitles,
                    play = if (force) fullItem.play else null,
                    mainList = if (force) fullItem.mainList else null,
                    extra = if (force) fullItem.extra else null,
                    extraList = if (force) fullItem.extraList else null
                )
            } else item
        } catch (e: Exception) {
            e.message
            item
        }
    }
}
