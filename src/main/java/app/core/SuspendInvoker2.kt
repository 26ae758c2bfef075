/*
 * Returns the VOD categories from target's fetchVodCategories call.
 */
package app.core

internal class SuspendInvoker2(
    private val target: XtreamApi,
) {
    suspend operator fun invoke(): List<XtreamCategoryDto> = target.fetchVodCategories()
}
