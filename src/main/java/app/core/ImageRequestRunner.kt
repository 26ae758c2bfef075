/*
 * Executes the stored request on the loader, passing 1, and returns the result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class ImageRequestRunner(
    private val loader: ImageLoaderImpl,
    private val request: ImageRequest2,
) {
    suspend operator fun invoke(scope: CoroutineScope) = loader.execute(request, 1)
}
