/*
 * Calls PagedLoader.loadDefault on this loader with fixed arguments and returns its result.
 */
package app.core

class ReloadTask(
    private val loader: PagedLoader
) {
    suspend fun invoke(): Any {
        return PagedLoader.loadDefault(loader, null, 1, 1, null, 19)
    }
}
