/*
 * Checks that the player route shows an error and a Retry button when its stream's server does not
 * answer, and that Retry plays the stream once a server listens on the same port again. It gets a
 * free port by starting IptvStubServer on port 0 and stopping it. It then drives MainActivity's
 * main screen through KeyEventUtils.mainScreen and reads texts and buttons from the semantics
 * tree.
 */
package app.core

import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.semanticsNodes
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** The player route's error overlay and its Retry (a JVM of its own: the media cache is a process singleton). */
@RunWith(RobolectricTestRunner::class)
class PlayerErrorRetryTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aStreamThatFailsShowsTheErrorAndRetryPlaysItOnceTheServerIsBack() {
        // A server that does not answer: the channel's stream fails.
        val down = IptvStubServer.start(0)
        val port = down.port()
        // Once stopped, connections to this port fail, so the channel's stream errors.
        down.stop()
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        lateinit var nav: NavHostController
        activity.setContent {
            // Assigned during composition; the idle below runs that composition before nav is
            // used.
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        ShadowLooper.idleMainLooper()
        fun texts() = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        pvm.playChannel(ChannelInfo("http://127.0.0.1:$port/live/stubuser/stubpass/103.ts", "Stub Sports One"))
        nav.navigate("player")
        // Both strings come from resources, so the checks follow the app's own wording.
        val retry = app.getString(R.string.player_retry)
        waitFor("the error overlay") { retry in texts() && app.getString(R.string.player_error) in texts() }

        // Retry once the server is back: the stream plays and the overlay goes.
        val back = IptvStubServer.start(port)
        try {
            var node = semanticsNodes(activity.window.decorView).first { retry in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            while (SemanticsActions.OnClick !in node.config) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            // Both waits must pass: readiness alone does not show that the overlay has gone.
            waitFor("the stream plays") { activity.videoPlayerViewModel.player.value?.playbackState == Player.STATE_READY }
            waitFor("the overlay goes") { retry !in texts() }
        } finally {
            // Stops the server even when a wait fails.
            back.stop()
        }
    }
}
