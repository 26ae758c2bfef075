/*
 * Maps repository state with MappedFlow 4, drops consecutive repeats and collects it with
 * PlayerStateCollector 1.
 */
package app.core

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun collectEpgState(viewModel: PlayerViewModel) {
    MappedFlow(viewModel.repository.state, 4).distinctUntilChanged()
        .collect(PlayerStateCollector(viewModel, 1))
}
