/*
 * Runs the loader's load in a coroutine and returns its result unchanged.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class StartupLoader(
    val loader: AsyncResult
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return loader.load()
    }
}
