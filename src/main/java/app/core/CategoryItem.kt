package app.core

// The same genre item as GenreLoadingCoroutine and the category screens name it (Category), and as the
// Stalker loaders and channel pickers name it (ChannelItem, ChannelEntry).
typealias Category = CategoryItem
typealias ChannelItem = CategoryItem
typealias ChannelEntry = CategoryItem

// A genre (category) of live channels, movies or series; "all" is the list of everything.
data class CategoryItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val isFavorite: Boolean = false,
    // A movie's rating as its list gives it, and the rating shown when that is missing (MovieRowItem).
    @JvmField val rating: String? = null,
    @JvmField val fallbackRating: String? = null,
    // A movie's details as FavoriteRatingLoader fills them from the server (ServerAddress.fetchItem): locked by parental
    // control, rating, year, date added, plot, duration in seconds and as text, subtitles; the playback fields (stream
    // URL and lists) are kept only on a forced load.
    @JvmField val isLocked: Boolean = false,
    @JvmField val rate: String? = null,
    @JvmField val year: String? = null,
    @JvmField val dtAdd: String? = null,
    @JvmField val summary: String? = null,
    @JvmField val durSec: String? = null,
    @JvmField val durHuman: String? = null,
    @JvmField val subtitles: List<String>? = null,
    @JvmField val play: String? = null,
    @JvmField val mainList: List<String>? = null,
    @JvmField val extra: String? = null,
    @JvmField val extraList: List<String>? = null
) {
    // Callers pass id, a defaults mask, name and the favorite flag.
    constructor(id: String, mask: Int, name: String, isFavorite: Boolean) : this(id, name, isFavorite)

    @JvmField val title: String = name
    @JvmField val categoryId: String = id
    @JvmField val categoryName: String = name
}
