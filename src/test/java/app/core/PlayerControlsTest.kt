/*
 * Drives the full-screen video player against a sample movie from StubServerRule's server. It
 * opens the audio-track and quality dialogs through the Compose semantics tree and checks that
 * each pick reaches the player's track selection. The test builds MainActivity and sets
 * VideoPlayerView as its content with a VideoPlayerViewModel of its own. It waits in awaitReady
 * until the player is ready before any tap, since both dialogs list tracks of the loaded stream.
 * Each tap idles the main looper, so the next lookup sees the recomposed tree.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.windowSemanticsNodes
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.ClassRule
import androidx.media3.common.C
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The player's track and quality dialogs against the stand-in server's sample (a class of its own: the player screen keeps animating). */
@RunWith(RobolectricTestRunner::class)
class PlayerControlsTest {
    companion object {
        /**
         * A class rule starts one server before the test and stops it after.
         */
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * Read on each use, so it is always the current Robolectric application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theAudioDialogListsTheStreamsTracksAndSelectsOne() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val vm = VideoPlayerViewModel(app)
        // Set before setContent, so the first composition already sees the full-screen state.
        activity.playerViewModel.enterFullScreen()
        activity.setContent {
            VideoPlayerView("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", "Sine Wave Heist", "", {}, {}, true, {},
                modifier = Modifier, videoPlayerViewModel = vm, playerViewModel = activity.playerViewModel,
                fullscreenActivity = ChannelInfo("202", "Sine Wave Heist"), externalEpgKey = 0L, authState = AuthUiState(), isPreview = false)
        }
        ShadowLooper.idleMainLooper()
        // Fails the test unless the player is ready within 15 seconds; the idle after it lets the
        // UI catch up with the ready state.
        val player = awaitReady(vm)
        ShadowLooper.idleMainLooper()
        // The matched label often sits on a child of the clickable node, so the loop climbs to the
        // nearest ancestor with OnClick. It throws at the root if there is none.
        fun tap(node: SemanticsNode) {
            var n = node
            while (SemanticsActions.OnClick !in n.config) n = n.parent!!
            n.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        tap(semanticsNodes(activity.window.decorView).first { "Audio Tracks" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // The sample's one audio track is listed by its language's name and channel count; picking it overrides the audio selection.
        val track = vm.audioTracks.value.single()
        // The label is the failure message, so a wrong label shows up in the report.
        assertTrue(track.label, track.label.endsWith("ch)"))
        // Looked up across windows rather than in the decor view alone, since the dialog's options
        // may not be under the activity's window.
        tap(windowSemanticsNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == track.label } })
        // The pick must leave an override for an audio track group in the player's parameters.
        assertTrue(player.trackSelectionParameters.overrides.keys.any { it.type == C.TRACK_TYPE_AUDIO })
        assertTrue(vm.audioTracks.value.single().isSelected)
        // The quality dialog lists the video track by its height; picking it caps the video at that height.
        tap(semanticsNodes(activity.window.decorView).first { "Quality settings" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // Built from the player's current tracks, the same source the dialog lists; single() fails
        // on zero or several options.
        val option = vm.getQualityOptions(player.currentTracks).single()
        tap(windowSemanticsNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == option.label } })
        // For example, an option of height 720 must set maxVideoHeight to 720.
        assertEquals(option.height, vm.trackSelectorFlowReadOnly.value!!.parameters.maxVideoHeight)
    }
}

// Waits until the view model's current player is ready (or fails), and returns it.
internal fun awaitReady(vm: VideoPlayerViewModel): Player {
    val end = System.currentTimeMillis() + 15_000
    // Keeps waiting while there is no player, or while it is neither ready nor failed, until the
    // deadline. An error ends the wait early, and the assertion below then reports the wrong
    // state.
    while (vm.player.value.let { it == null || it.playbackState != Player.STATE_READY && it.playerError == null } && System.currentTimeMillis() < end) {
        // Runs main-looper tasks due in the next 10 ms; the sleep gives background loading threads
        // time to progress.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
    assertEquals(Player.STATE_READY, vm.player.value!!.playbackState)
    return vm.player.value!!
}
