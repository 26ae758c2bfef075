/*
 * Starts the signed-in app with a parental PIN that locks one TV genre and hosts mainScreen with a
 * nav controller captured here. It then activates an Xtream account against the class-wide stub
 * server. The first test plays a News channel, opens the channel browser over the player and picks
 * the locked Sports genre. It checks that a wrong PIN keeps the overlay while the right one opens
 * the genre and plays its first channel. The second test does the same on a landscape screen with
 * nothing playing and checks that Kids' channels show once loading ends. nav is only set once
 * start has composed the screen, so start must run before any navigation.
 */
package app.core

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.startSignedIn
import com.dramerix.iptvverse.step
import com.dramerix.iptvverse.type
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.dramerix.iptvverse.windowTexts
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A locked category picked in the player's channel overlay asks for the PIN (its own class: a player runs). */
@RunWith(RobolectricTestRunner::class)
class LockedCategoryPinTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * Assigned inside setContent in start(), so it can be used only after start has run.
     */
    private lateinit var nav: NavHostController

    // Signed in with PIN 2468 locking `locked`, the Xtream account activated (PortalActivationJob), News' channels loaded.
    private fun start(user: String, locked: String): MainActivity {
        val activity = startSignedIn(user)
        val auth = activity.mainViewModel
        auth.setPassword("2468")
        runBlocking { auth.saveLockedItems(FirebaseAuth.getInstance().currentUser!!.uid, setOf(locked)) }
        // Waits until the state shows both the PIN and exactly this one locked id before the
        // screen is built.
        waitFor("the lock") { auth.uiState.value.hasParentalPin && auth.uiState.value.lockedItemIds == setOf(locked) }
        val pvm = activity.playerViewModel
        // Replaces the activity's content with mainScreen wired to the activity's own view models,
        // keeping the nav controller it remembers.
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, auth, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        // Idling composes the new content, which sets nav before it is used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        pvm.playlistType = PlaylistType.XTREAM
        // The login runs inline and must succeed before the account is activated.
        pvm.activateXtream(XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) })
        waitFor("the genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        // Loads genre 1 (News) with a last argument of 54; the wait below watches channelsByGenre
        // for it.
        PlayerViewModel.loadCategory(pvm, "1", false, null, 54)
        waitFor("the News channels") { pvm.uiState.value.channelsByGenre["1"] != null }
        return activity
    }

    @Test
    fun aLockedCategoryAsksForThePinOverThePlayerAndPlaysOnlyWithTheRightOne() {
        val activity = start("pinplay", "tv_Sports")
        val pvm = activity.playerViewModel
        // A News channel playing on the player route.
        pvm.playChannel(pvm.uiState.value.channelsByGenre["1"]!!.first())
        nav.navigate("player")
        // URI of the item the video player is on, or the string "null" when there is none.
        fun playing() = activity.videoPlayerViewModel.player.value?.currentMediaItem?.localConfiguration?.uri.toString()
        // 101 is the first News channel, the first on the catalog's first page.
        waitFor("the News channel") { playing().endsWith("/101.ts") }

        // The controls' browse button, then the locked Sports genre: the PIN is asked instead of its channels.
        tapDescribed("Browse Channels")
        click("Sports")
        waitFor("the PIN overlay") { "Content locked" in windowTexts() }
        assertTrue(pvm.uiState.value.isPinRequired)
        // Sports' channels were not loaded while the PIN is pending.
        assertEquals(null, pvm.uiState.value.channelsByGenre["2"])

        // A wrong PIN is refused and the overlay stays.
        val messages = mutableListOf<String>()
        // Errors are collected on Unconfined so that one emitted during the click is caught;
        // collection is cancelled once the refusal is seen.
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { pvm.errorMessages.collect { messages += it } }
        type("PIN", "1111")
        click("Unlock")
        waitFor("the refusal") { "Incorrect PIN" in messages }
        listening.cancel()
        assertTrue(pvm.uiState.value.isPinRequired && "Content locked" in windowTexts())

        // The right PIN closes it; the genre opens for the session and its first channel plays.
        type("PIN", "2468")
        click("Unlock")
        // The session flag is what lets the second Sports pick below play without asking again.
        waitFor("the PIN accepted") { !pvm.uiState.value.isPinRequired && pvm.uiState.value.isPinVerifiedForSession }
        click("Sports")
        // 103 is the first Sports channel.
        waitFor("the Sports channel") { playing().endsWith("/103.ts") }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun theRightPinWithNothingPlayingOpensTheLockedGenre() {
        // Kids is locked this time, and no channel plays first.
        val pvm = start("pinidle", "tv_Kids").playerViewModel
        nav.navigate("player")
        click("Kids")
        waitFor("the PIN overlay") { "Content locked" in windowTexts() }
        type("PIN", "2468")
        // Unlock: the bare spinner (an endless animation, stepped through) gives way to Kids' channels at once.
        drawn("Unlock") { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Both flags false together mean the PIN was taken and no loading state is left.
        step("the PIN taken, no spinner") { !pvm.uiState.value.isPinRequired && !pvm.uiState.value.isLoading }
        waitFor("Kids' channels") { "Stub Toons" in windowTexts() }
        // The other tabs still open.
        click("MOVIES")
        // Comedy is one of the movie genres, so the MOVIES tab loaded.
        waitFor("the movie genres") { "Comedy" in windowTexts() }
    }

    /**
     * Finds the first node whose content description or text equals label, climbs to the nearest
     * ancestor with a click action and clicks it, then settles. The climb needs such an ancestor
     * to exist.
     */
    private fun tapDescribed(label: String) {
        var node = windowSemanticsNodes().first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || label in windowTextsOf(it) }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * The node's own text values as plain strings.
     */
    private fun windowTextsOf(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
