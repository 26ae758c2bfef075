package app.core

// One search result: a channel, movie, series or a category of one (isCategory). title is name as
// the result list reads it.
data class FilterItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val contentType: ContentType2,
    @JvmField val category: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val isCategory: Boolean = false,
    @JvmField val description: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val details: String? = null,
    @JvmField val seriesNumber: String? = null,
    @JvmField val movieNumber: Int? = null,
    @JvmField val tags: List<String>? = null
) {
    @JvmField val title: String = name
}
