/*
 * Composes VideoPlayerView directly into a set-up MainActivity, with its own VideoPlayerViewModel
 * and a mutable auth state, and taps Cast twice. A tap finds the MediaRouteButton view and takes
 * its centre in window coordinates. It then invokes the narrowest clickable Compose semantics node
 * that covers that point. A signed-out tap must show the sign-in toast. Once the auth state says
 * Google-authenticated, the same tap must show the premium-feature toast.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.mutableStateOf
import com.dramerix.iptvverse.R
import org.junit.ClassRule
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The player's Cast gate, in a JVM of its own: the media cache is a process singleton built on the first application that plays. */
@RunWith(RobolectricTestRunner::class)
class CastGateTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun castIsAProFeature() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        val vm = VideoPlayerViewModel(app)
        // Held in Compose state, so assigning auth.value below recomposes the player with the new
        // authState.
        val auth = mutableStateOf(AuthUiState())
        activity.setContent {
            VideoPlayerView("${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", "Sine Wave Heist", "", {}, {}, true, {},
                modifier = Modifier, videoPlayerViewModel = vm, playerViewModel = activity.playerViewModel,
                fullscreenActivity = ChannelInfo("202", "Sine Wave Heist"), externalEpgKey = 0L, authState = auth.value, isPreview = false)
        }
        // Idling before and after awaitReady lets the composition and the player's setup finish
        // before the view tree is searched.
        ShadowLooper.idleMainLooper()
        awaitReady(vm)
        ShadowLooper.idleMainLooper()
        // The Cast button is the media route button; for a user without pro a layer over it takes the tap.
        fun tapCast() {
            // Depth-first walk that returns the view itself followed by all of its descendants.
            fun views(view: android.view.View): List<android.view.View> = listOf(view) +
                ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            val button = views(activity.window.decorView).filterIsInstance<androidx.mediarouter.app.MediaRouteButton>().single()
            // getLocationInWindow fills the array with x then y. For example, a 96×48 button at
            // (100, 40) gives a centre of (148, 64).
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            val centre = androidx.compose.ui.geometry.Offset(at[0] + button.width / 2f, at[1] + button.height / 2f)
            semanticsNodes(activity.window.decorView)
                .filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(centre) }
                .minBy { it.boundsInWindow.width }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // Lets the click's work, including the toast, run before the latest toast is read.
            ShadowLooper.idleMainLooper()
        }
        tapCast()
        assertEquals(app.getString(R.string.pro_feature_sign_in), ShadowToast.getTextOfLatestToast())
        // Only the Google sign-in flag is set; every other auth field keeps its default.
        auth.value = AuthUiState(isGoogleAuthenticated = true)
        ShadowLooper.idleMainLooper()
        tapCast()
        assertEquals(app.getString(R.string.casting_is_premium_feature), ShadowToast.getTextOfLatestToast())
    }
}
