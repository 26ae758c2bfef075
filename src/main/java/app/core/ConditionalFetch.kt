/*
 * Fetches one page of videos from the client's target, using the TV-series call when the flag is
 * set and the movie call otherwise.
 */
package app.core

private suspend fun conditionalFetch(
    isTvSeries: Boolean,
    content: ApiClient2,
    page: Int,
): Page? {
    val dao = content.target
    return if (isTvSeries) dao.fetchTvVideos(page) else dao.fetchMovieVideos(page)
}
