package app.core

import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.coroutineScope

internal class DownloadCollector(
    private val manager: MultiActionHandler,
    private val store: DownloadStore,
    private val job: TextFieldInputNode,
) : suspend (PlatformTextInputSessionScope) -> Nothing {
    /**
     * Declared Nothing, so it never returns normally; coroutineScope waits for all children.
     */
    suspend operator fun invoke(event: ViewAttachScope): Nothing {
        coroutineScope {
            DownloadScopeTask(event, manager, store, job).invoke(this)
        }
    }

    /**
     * The same session on the view owner's session scope (SuspendCollector hands this collector to the owner):
     * the request is started through that scope.
     */
    override suspend fun invoke(scope: PlatformTextInputSessionScope): Nothing {
        coroutineScope {
            DownloadScopeTask(scope, manager, store, job).invoke(this)
        }
    }
}
