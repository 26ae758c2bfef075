package app.core

import kotlinx.coroutines.CoroutineScope

class DelayedResetCoroutine(private val portalRepository: CategoryData) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope is unused; the reset runs directly in the calling coroutine.
        CategoryData.reset(0, portalRepository)
    }
}
