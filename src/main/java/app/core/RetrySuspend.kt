/*
 * Fetches the live categories from the given portal and returns the result.
 */
package app.core

private suspend fun retrySuspend(portal: XtreamApi) = portal.fetchLiveCategories()
