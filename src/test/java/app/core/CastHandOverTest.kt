package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Cast session that connects while a channel plays takes that stream over (ProfileObserverJob -> CastStateUpdater). */
@RunWith(RobolectricTestRunner::class)
class CastHandOverTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aSessionThatConnectsMidPlayTakesTheStreamOverAndItsEndClosesThePlayer() {
        val start = XtreamStart(server.baseUrl())
        val pvm = start.pvm
        val vm = start.activity.videoPlayerViewModel
        pvm.activateXtream(pvm.xtreamApi!!)
        waitFor("the genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        PlayerViewModel.loadCategory(pvm, "2", false, null, 54)
        waitFor("the channels") { pvm.uiState.value.channelsByGenre["2"] != null }
        pvm.playChannel(pvm.uiState.value.channelsByGenre["2"]!!.first())
        start.nav.navigate("player")
        val url = "${server.baseUrl()}/live/stubuser/stubpass/103.ts"
        waitFor("the channel") { start.playing() == url }
        awaitReady(vm)

        // No Cast device answers here: the session listener's mark of a connected session stands for one.
        vm._castConnected.value = true
        waitFor("the hand-over") { pvm.uiState.value.currentStreamUrl == "cast://$url" }
        assertFalse(vm.player.value!!.playWhenReady)
        drawn(start.activity.getString(R.string.player_casting))
        // The session ends: the cast stream is dropped and the player leaves full screen; nothing plays it here.
        vm._castConnected.value = false
        waitFor("the end of casting") { pvm.uiState.value.currentStreamUrl == null }
        assertFalse(pvm.uiState.value.isFullScreen)
        settle()
        assertFalse(start.playing(), start.playing().startsWith("cast://"))
    }
}
