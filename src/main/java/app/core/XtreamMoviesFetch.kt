package app.core

class XtreamMoviesFetch(private val api: XtreamApi) {
    /**
     * Requests the VOD stream list.
     */
    suspend operator fun invoke(): String {
        // Returns the raw response text; the caller does the parsing.
        return api.requestAction("get_vod_streams")
    }

    /** How many VOD streams the portal lists; -1 when the request or its answer fails. */
    suspend fun run(): Int = countEntries { invoke() }
}
