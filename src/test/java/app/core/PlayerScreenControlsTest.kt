/*
 * Drives the full-screen video player inside a Robolectric MainActivity against the stub server
 * and checks that each control in its overlay acts on the real player or the device. A fresh
 * VideoPlayerViewModel supplies the player, while the activity's PlayerViewModel is put in full
 * screen. The composed VideoPlayerView reads the auth state from a mutable state, so changing that
 * state later recomposes the overlay. Local helpers find semantics nodes by content description
 * and click the nearest clickable ancestor, idling the main looper after each tap so its effect is
 * visible to the assertions. The steps run in a fixed order and end with the lock, which hides the
 * controls the earlier steps need.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.windowSemanticsNodes
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateOf
import com.dramerix.iptvverse.R
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The player screen's controls acting on the player (its own class: its taps must recompose, so no earlier test may leave a player running). */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenControlsTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * Read on each access, so it always returns the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun playerScreenControlsActOnThePlayer() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        // A view model separate from the activity's own; the screen is handed this one, and the
        // player is read from it below.
        val vm = VideoPlayerViewModel(app)
        activity.playerViewModel.enterFullScreen()
        val auth = mutableStateOf(AuthUiState())
        activity.setContent {
            VideoPlayerView("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", "Sine Wave Heist", "", {}, {}, true, {},
                modifier = Modifier, videoPlayerViewModel = vm, playerViewModel = activity.playerViewModel,
                fullscreenActivity = ChannelInfo("202", "Sine Wave Heist"), externalEpgKey = 0L, authState = auth.value, isPreview = false)
        }
        // Runs the pending composition, which creates the player; without it vm.player would still
        // be null on the next line.
        ShadowLooper.idleMainLooper()
        val player = vm.player.value!!
        awaitState(player, Player.STATE_READY)
        assertTrue(player.playWhenReady)

        // The controls overlay shows over the video; its aspect ratio button cycles the video's
        // resize mode and its lock button hides every control.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Searches only the activity's own window; the first node whose content descriptions
        // include the text wins, and the result is null if no node matches.
        fun control(description: String) = semanticsNodes(activity.window.decorView).firstOrNull {
            description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        fun click(description: String) {
            // The icon's node sits inside its button; the click is the button's.
            var node = control(description)!!
            // Fails with a null pointer if no ancestor carries a click action.
            while (SemanticsActions.OnClick !in node.config) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }
        // single() fails if the tree holds no PlayerView or more than one, so the assertion below
        // checks the view the overlay really drives.
        val playerView = views(activity.window.decorView).filterIsInstance<androidx.media3.ui.PlayerView>().single()
        assertEquals(player, playerView.player)
        click("Cycle Aspect Ratio")
        // One click from the starting mode is expected to land on RESIZE_MODE_FILL.
        assertEquals(androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL, playerView.resizeMode)
        // Video stats show the playing video's format; brightness & volume set the music stream's volume.
        click("Video Stats")
        assertTrue(semanticsNodes(activity.window.decorView).any {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text.startsWith("Resolution: ") }
        })
        click("Brightness & Volume")
        // Relies on semantics order: the slider comes after the node whose description names
        // Volume, so the first node with a progress action from that point on is the volume
        // slider.
        val volume = semanticsNodes(activity.window.decorView)
            .dropWhile { "Volume" !in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .first { SemanticsActions.SetProgress in it.config }
        // 1f is treated as the top of the slider, so the music stream must end at its maximum
        // volume.
        volume.config[SemanticsActions.SetProgress].action!!.invoke(1f)
        ShadowLooper.idleMainLooper()
        val audio = app.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC), audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC))
        // The speed dialog's choice sets the player's speed.
        click("Playback Speed")
        // The speed choices sit in a dialog, which is a window of its own, so every window is
        // searched here rather than only the decor view.
        var option = windowSemanticsNodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "1.5x" } }
        while (SemanticsActions.OnClick !in option.config) option = option.parent!!
        option.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(1.5f, player.playbackParameters.speed)
        // The external player is a pro feature: a free user is told to sign in, a pro user's stream opens outside.
        click("Play in external player (VLC)")
        // For a free user, the tap only shows the sign-in toast.
        assertEquals(app.getString(R.string.pro_feature_sign_in), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // auth.value is read inside setContent, so this change recomposes the screen for a pro
        // user.
        auth.value = AuthUiState(isGoogleAuthenticated = true, isPro = true)
        ShadowLooper.idleMainLooper()
        click("Play in external player (VLC)")
        // For the pro user, the same tap starts a VIEW intent carrying the stream URL the screen
        // played.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        assertEquals("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", started.dataString)
        click("Lock Screen")
        // Advances the looper clock by one second so that work the lock posts with a delay runs
        // before the check.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Once the screen is locked, the aspect ratio control has no semantics node at all.
        assertEquals(null, control("Cycle Aspect Ratio"))
    }
}
