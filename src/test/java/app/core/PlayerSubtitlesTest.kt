/*
 * Plays an HLS channel on the player route of the composed main screen and checks the subtitle
 * dialog: the stream's text rendition is listed as "English", and choosing it adds a text-track
 * override that the player then selects. The channel is started through PlayerViewModel before
 * navigating, and the player is awaited through the activity's VideoPlayerViewModel. The tap
 * helper walks up to the clickable ancestor and idles the looper after each tap.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.C
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The player route's subtitle dialog on an HLS stream with a subtitle rendition (a JVM of its own: the media cache is a process singleton). */
@RunWith(RobolectricTestRunner::class)
class PlayerSubtitlesTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * Climbs from the found node to its nearest ancestor with a click action, failing with a null
     * pointer if there is none.
     */
    private fun tap(node: SemanticsNode) {
        var n = node
        while (SemanticsActions.OnClick !in n.config) n = n.parent!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSubtitleDialogListsTheStreamsSubtitlesAndSelectsOne() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        // Runs the composition so that nav is assigned before it is used below.
        ShadowLooper.idleMainLooper()
        pvm.playChannel(ChannelInfo("${server.baseUrl()}/live/stubuser/stubpass/103.m3u8", "Stub Sports One"))
        nav.navigate("player")
        val player = awaitReady(activity.videoPlayerViewModel)
        // The dialog can only list a subtitle once the player has a text track group.
        waitFor("the subtitle track") { player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT } }
        ShadowLooper.idleMainLooper()

        // The dialog lists the rendition by its name; picking it selects the text track.
        tap(semanticsNodes(activity.window.decorView).first { "Subtitles" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        tap(windowSemanticsNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "English" } })
        // The choice sets the override at once, but the track itself is selected only later, so
        // that step is waited for.
        assertTrue(player.trackSelectionParameters.overrides.keys.any { it.type == C.TRACK_TYPE_TEXT })
        waitFor("the subtitle plays") { player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected } }
    }
}
