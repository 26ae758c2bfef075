package app.core

import kotlinx.coroutines.coroutineScope

internal class DownloadCollector(
    private val manager: MultiActionHandler,
    private val store: DownloadStore,
    private val job: TextFieldInputNode,
) {
    /**
     * Declared Nothing, so it never returns normally; coroutineScope waits for all children.
     */
    suspend operator fun invoke(event: ViewAttachScope): Nothing {
        coroutineScope {
            DownloadScopeTask(event, manager, store, job).invoke(this)
        }
    }
}
