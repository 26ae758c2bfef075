package app.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

/** Counts the series an Xtream portal lists (PortalSyncAction). */
class XtreamSeriesFetch(private val api: XtreamApi) {
    /** How many series the portal lists; -1 when the request or its answer fails. */
    suspend fun run(): Int = countEntries { api.requestAction("get_series") }
}

/** The number of entries in the JSON list a portal answered; -1 when the request fails or the answer is no list. */
internal suspend fun countEntries(request: suspend () -> String): Int = try {
    Json.parseToJsonElement(request()).jsonArray.size
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    -1
}
