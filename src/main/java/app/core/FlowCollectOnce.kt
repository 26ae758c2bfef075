package app.core

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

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

// The context-bound collector of the view model's messages (FlowCollectOnce creates kind 1): each shows as a short toast.
private class CollectorStub(private val context: Context, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) = Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
}
