package app.core

import android.content.Context

/**
 * Collects the view model's events with a context-bound collector.
 */
class FlowCollectOnce(private val viewModel: PlayerViewModel, private val context: Context) {
    /**
     * events is collected with a collect that never returns normally; only cancellation or an
     * error ends it.
     */
    suspend fun run(): Nothing {
        viewModel.events.collect(CollectorStub(context, 1))
    }
}
