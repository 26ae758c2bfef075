/*
 * No-argument action that marks the player view model inactive and then launches a task in the
 * given coroutine scope with the UI state, item list, list scroll state and map. The kind chosen
 * at construction picks the task: 0 launches DelayedCancelContinuation, and any other value
 * launches ChannelRefreshJob.
 */
package app.core;

import app.core.vt1;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;

public final class LaunchCoroutineAction implements NoArgFunction {
    /**
     * Selects the launched task; only 0 is distinguished.
     */
    public final int kind;
    public final PlayerViewModel viewModel;
    public final CoroutineScope scope;
    public final PlayerUiState uiState;
    public final List items;
    public final LazyListState listState;
    public final Map entries;

    public LaunchCoroutineAction(PlayerViewModel playerViewModel, CoroutineScope coroutineScope, PlayerUiState playerUiState, List list, LazyListState listState, Map map, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
        this.scope = coroutineScope;
        this.uiState = playerUiState;
        this.items = list;
        this.listState = listState;
        this.entries = map;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Deactivation runs on the invoking thread before the launch call, so the view
                // model is already inactive when the task is handed to the scope.
                this.viewModel.setActive(false);
                CoroutineScope coroutineScope = this.scope;
                PlayerUiState playerUiState = this.uiState;
                DelayedCancelContinuation task = new DelayedCancelContinuation(playerUiState, this.items, this.listState, this.entries, null);
                CoroutineLauncher.launch(coroutineScope, null, null, task, 3);
                break;
            default:
                this.viewModel.setActive(false);
                CoroutineScope coroutineScope2 = this.scope;
                PlayerUiState playerUiState2 = this.uiState;
                ChannelRefreshJob job = new ChannelRefreshJob(playerUiState2, this.items, this.listState, this.entries, null);
                CoroutineLauncher.launch(coroutineScope2, null, null, job, 3);
                break;
        }
        return vt1.a;
    }
}
