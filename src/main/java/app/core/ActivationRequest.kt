package app.core

// A portal's genres as ChannelLoader2 loads them for the settings screens: live (TV), movie and series genres.
data class ActivationRequest(
    val channels: List<ChannelItem>,
    val categories: List<ChannelItem>,
    val genres: List<ChannelItem>
)

// The genre lists ChannelLoader2 asks an Xtream account for: live, movie (VOD) and series categories.
suspend fun fetchXtreamChannels(api: XtreamApi): List<Category>? = api.fetchLiveCategories().toGenreItems()

suspend fun fetchXtreamCategories(api: XtreamApi): List<Category>? = api.fetchVodCategories().toGenreItems()

suspend fun fetchXtreamGenres(api: XtreamApi): List<Category>? = api.getSeriesCategories().toGenreItems()

private fun List<XtreamCategoryDto>.toGenreItems(): List<Category> =
    filter { !it.categoryId.isNullOrBlank() && !it.categoryName.isNullOrBlank() }.map { Category(it.categoryId!!, it.categoryName!!) }

// The same lists from a Stalker portal: its TV genres and its movie and series categories.
suspend fun fetchPortalChannels(portal: StalkerSession): List<ChannelEntry> = portal.fetchTvGenres().map { ChannelEntry(it.id, it.title) }

suspend fun fetchPortalCategories(portal: StalkerSession): List<ChannelEntry> = portal.fetchMovieGenres().map { ChannelEntry(it.id, it.title) }

suspend fun fetchPortalGenres(portal: StalkerSession): List<ChannelEntry> = portal.fetchSeriesGenres().map { ChannelEntry(it.id, it.title) }
