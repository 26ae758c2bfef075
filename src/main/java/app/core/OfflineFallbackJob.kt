package app.core

import com.dramerix.iptvverse.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A downloaded item without a file to play (ItemClickHandler): the user is told it is not available.
class OfflineFallbackJob(private val viewModel: PlayerViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messages.emit(viewModel.getContext().getString(R.string.movie_detail_not_available))
    }
}
