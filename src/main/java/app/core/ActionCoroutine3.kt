/*
 * Fetches the series categories from the Xtream portal client and returns them unchanged.
 */
package app.core

class ActionCoroutine3(
    private val portal: XtreamApi
) {
    suspend fun invoke(): List<XtreamCategoryDto> {
        return portal.getSeriesCategories()
    }
}
