/*
 * Casts job to ContentService and fetches a page sized by config.pageSize for query.
 */
package app.core

internal suspend fun fetchPagedJob(job: Any?, config: FetchConfig, query: String): Any? =
    ContentService.fetchPage(job as ContentService, null, config.pageSize, 50, query, 3)
