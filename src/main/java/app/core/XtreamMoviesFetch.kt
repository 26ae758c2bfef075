package app.core

class XtreamMoviesFetch(private val api: XtreamApi) {
    /**
     * Requests the VOD stream list.
     */
    suspend operator fun invoke(): String {
        // Returns the raw response text; the caller does the parsing.
        return api.requestAction("get_vod_streams")
    }
}
