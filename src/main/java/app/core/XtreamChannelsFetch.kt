package app.core

/**
 * Fetches the live streams list from an Xtream portal.
 */
class XtreamChannelsFetch(private val portal: XtreamApi) {

    /** Requests the live stream list from the portal. */
    suspend fun fetch() = portal.requestAction("get_live_streams")

    /** How many live streams the portal lists; -1 when the request or its answer fails. */
    suspend fun run(): Int = countEntries { fetch() }
}
