package app.core

// A favorite with its TMDB details (SnapshotUpdateConsumer keeps the ones already cached when the cloud changes it).
fun FavoriteDisplayItem.copy(
    tmdbPosterUrl: String? = this.tmdbPosterUrl,
    tmdbBackdropUrl: String? = this.tmdbBackdropUrl,
    tmdbOverview: String? = this.tmdbOverview,
    tmdbRating: String? = this.tmdbRating,
    tmdbGenres: List<String>? = this.tmdbGenres,
    tmdbRuntime: Int? = this.tmdbRuntime,
    tmdbTagline: String? = this.tmdbTagline
): FavoriteDisplayItem = FavoriteDisplayItem(
    id, prefixedId, name, imageUrl, itemType, isGenre, originalGenreContentType, sourcePlaylistId, sourcePlaylistType,
    description, year, rating, genres, addedAt, tmdbPosterUrl, tmdbBackdropUrl, tmdbOverview, tmdbRating, tmdbGenres,
    tmdbRuntime, tmdbTagline
)
