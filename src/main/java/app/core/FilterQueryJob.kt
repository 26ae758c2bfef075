/*
 * Fetches VOD streams, passing no filter when the filter is "all".
 */
package app.core

class FilterQueryJob(
    val repository: XtreamApi,
    val filter: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getVodStreams(if (filter == "all") null else filter, null)
    }
}
