package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A content type chosen while a Stalker portal is signed in (ActionRunner kind 17): the portal's
 * genres load again for it.
 */
class CategoryLoadJob(
    private val category: ContentType2,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.loadGenres()
        return Unit
    }
}
