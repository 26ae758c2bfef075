package app.core

/**
 * A title's TMDB details as MovieDetailFetcher gathers them: the search match's details, with its
 * cast, directors and trailers when extras were asked for.
 */
data class ItemResponse(
    val id: Int,
    val title: String,
    val plot: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
    val rating: Double?,
    val voteCount: Int?,
    val year: String?,
    val runtime: Int?,
    val genres: List<String>,
    val tagline: String?,
    val isTv: Boolean,
    val cast: List<HeaderHolder>?,
    val directors: String?,
    val trailers: List<TmdbTrailer>?
)
