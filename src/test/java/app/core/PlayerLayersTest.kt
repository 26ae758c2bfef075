package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.nodeTexts
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.dramerix.iptvverse.windowTexts
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The player's layers as VideoPlayerBox stacks them: in portrait a tap on the video brings up the brightness and
 * volume panel; on the full-screen player the video stats panel closes when tapped, a seek shows the seek indicator and
 * a locked screen unlocks from the lock's overlay, and an unpaid user's picture-in-picture shows the Pro message
 * dialog (its own class: its taps must recompose).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerLayersTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theVideosTapAndTheStatsPanelActThroughThePlayerBox() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val vm = VideoPlayerViewModel(app)
        // A movie: its controls have the seek buttons.
        activity.playerViewModel.selectContentType(ContentType2.MOVIES, null)
        activity.setContent {
            VideoPlayerView("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", "Sine Wave Heist", "", {}, {}, true, {},
                modifier = Modifier, videoPlayerViewModel = vm, playerViewModel = activity.playerViewModel,
                fullscreenActivity = ChannelInfo("202", "Sine Wave Heist"), externalEpgKey = 0L, authState = AuthUiState(), isPreview = false)
        }
        waitFor("the movie is ready") { vm.player.value?.playbackState == Player.STATE_READY }
        // The video's tap layer: the widest clickable node that shows nothing.
        fun tapTheVideo() {
            val layer = windowSemanticsNodes().filter { SemanticsActions.OnClick in it.config && nodeTexts(it).isEmpty() }
                .maxBy { it.boundsInRoot.width * it.boundsInRoot.height }
            layer.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
        }
        tapTheVideo()
        waitFor("the portrait brightness and volume panel") { "Volume" in windowTexts() && "Brightness" in windowTexts() }
        // Its brightness slider sets the window's brightness.
        windowSemanticsNodes().dropWhile { "Brightness" !in nodeTexts(it) }.first { SemanticsActions.SetProgress in it.config }
            .config[SemanticsActions.SetProgress].action!!.invoke(0.25f)
        settle()
        assertEquals(0.25f, activity.window.attributes.screenBrightness)

        // Full screen has no such panel; the stats panel, opened from the controls, closes when tapped.
        activity.playerViewModel.enterFullScreen()
        waitFor("the panel to go") { "Volume" !in windowTexts() }
        if (windowTexts().none { it == "Video Stats" }) tapTheVideo()
        click("Video Stats")
        fun statsPanel(): SemanticsNode? = windowSemanticsNodes().firstOrNull { node ->
            SemanticsActions.OnClick in node.config && nodeTexts(node).any { it.startsWith("Resolution: ") }
        }
        waitFor("the stats panel") { statsPanel() != null }
        statsPanel()!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the stats panel to close") { windowTexts().none { it.startsWith("Resolution: ") } }

        // The movie's seek back (the first of the three buttons in the controls' middle row) shows the seek
        // indicator, which the controller clears shortly after.
        if (windowTexts().none { it == "Video Stats" }) tapTheVideo()
        waitFor("the controls") { "Video Stats" in windowTexts() }
        val middleRow = windowSemanticsNodes()
            .filter { SemanticsActions.OnClick in it.config && nodeTexts(it).isEmpty() && it.boundsInRoot.width < 100f }
            .groupBy { it.boundsInRoot.center.y }.values.first { it.size == 3 }
        middleRow.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the seek indicator") { "-10s" in windowTexts() }
        waitFor("the seek indicator to clear") { "-10s" !in windowTexts() }

        // The seek bar seeks the movie; the middle button pauses it and plays it again.
        if (windowTexts().none { it == "Video Stats" }) tapTheVideo()
        waitFor("the controls") { "Video Stats" in windowTexts() }
        val player = vm.player.value!!
        windowSemanticsNodes().first { SemanticsActions.SetProgress in it.config }
            .config[SemanticsActions.SetProgress].action!!.invoke(0.5f)
        assertTrue("${player.currentPosition}", Math.abs(player.currentPosition - player.duration / 2) <= 1)
        waitFor("the movie plays") { player.isPlaying }
        fun playPause() = windowSemanticsNodes()
            .filter { SemanticsActions.OnClick in it.config && nodeTexts(it).isEmpty() && it.boundsInRoot.width < 100f }
            .groupBy { it.boundsInRoot.center.y }.values.first { it.size == 3 }.sortedBy { it.boundsInRoot.left }[1]
        playPause().config[SemanticsActions.OnClick].action!!.invoke()
        assertFalse(player.playWhenReady)
        playPause().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(player.playWhenReady)

        // Locked, the controls give way to the lock's overlay, whose unlock button brings them back.
        if (windowTexts().none { it == "Lock Screen" }) tapTheVideo()
        click("Lock Screen")
        waitFor("the locked screen") { "Video Stats" !in windowTexts() && "Unlock Screen" in windowTexts() }
        click("Unlock Screen")
        waitFor("the controls again") { "Video Stats" in windowTexts() && "Unlock Screen" !in windowTexts() }

        // Picture-in-picture is a Pro feature: for an unpaid user the controls' button opens the message dialog.
        click("Picture-in-Picture")
        waitFor("the Pro message") { "Pro Feature" in windowTexts() && windowTexts().any { it.startsWith("Picture-in-Picture (PiP) is a Pro feature") } }
        click("OK")
        waitFor("the dialog to close") { "Pro Feature" !in windowTexts() }
    }
}
