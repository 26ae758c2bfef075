package app.core

import androidx.compose.runtime.MutableState

/**
 * A guide row's long press in the mini player's programme list (LazyItemContent2 kind 2), for an upcoming programme or
 * a past one on a catch-up channel: an unpaid user is shown the Pro feature dialog; a Pro user records an upcoming
 * programme and watches a past one (as the player's guide rows offer them, drawCleanEpgItem).
 */
class StateUpdateCallback(
    private val actionable: Boolean,
    private val authState: AuthUiState,
    private val channel: ChannelInfo?,
    private val program: EpgEntry,
    private val begins: Long,
    private val ends: Long,
    private val viewModel: PlayerViewModel,
    private val dialogShown: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!actionable || channel == null) return
        when {
            !authState.isPro -> dialogShown.value = true
            begins > System.currentTimeMillis() -> viewModel.scheduleRecording(channel, program)
            else -> viewModel.playEpgProgram(program, channel)
        }
    }
}
