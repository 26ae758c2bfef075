/*
 * Drives MainActivity under Robolectric to check that a recent removed from the Recents tab is
 * also removed from local storage, so it does not come back. The test seeds one movie's progress
 * through the player view model and waits for the recents to load. It then opens the Movies tab of
 * Recents, invokes the card's remove action and confirms in the dialog. It waits until localStore
 * holds no recent channels, then leaves for Home and returns, and checks that neither the state
 * nor the window's texts show the title.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowTexts
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Recents tab's remove button: a Pro user's removed recent leaves the stored recents too, so it stays gone. */
@RunWith(RobolectricTestRunner::class)
class RecentsRemoveTest {
    @Test
    fun aRemovedRecentStaysGoneWhenRecentsOpensAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        viewModel.playlistId = "xtream-1"
        viewModel.playlistType = PlaylistType.XTREAM
        // The removal under test is a Pro user's, so the main view model's state is marked Pro
        // before any progress is saved.
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        viewModel.savePlaybackProgress(MediaItem2("202", "Sine Wave Heist"), null, 90_000L, 600_000L)
        // Both conditions are needed: a non-empty list while isLoadingRecents is still true could
        // be replaced before the tab is opened.
        waitFor("recents") { viewModel.uiState.value.recentlyWatchedChannels.isNotEmpty() && !viewModel.uiState.value.isLoadingRecents }

        click("Recents")
        // The tab label comes from resources, so the test follows whatever the movies string says.
        val tab = activity.getString(R.string.content_type_movies)
        drawn(tab)
        click(tab)
        // The card (its poster described by the title) holds the remove button; the dialog confirms.
        var card: SemanticsNode? = drawn("Sine Wave Heist") { "Sine Wave Heist" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Walks up from the node whose content description holds the title to the nearest ancestor
        // with a click action; if none exists, card ends as null and the !! below fails the test.
        while (card != null && card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent
        // The first clickable child of that node is taken as the remove button, and its click
        // action is invoked directly.
        card!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the confirmation dialog compose before its Remove button is looked up.
        settle()
        click("Remove")
        // The storage read runs through offMainThread and is polled until it returns an empty
        // list, so the later reload has nothing to bring back.
        waitFor("the removal to be stored") { offMainThread("the stored recents") { viewModel.localStore.getRecentChannels() }.isEmpty() }

        // Leaving Recents and opening it again reloads the stored recents.
        click("Home")
        click("Recents")
        settle()
        assertTrue(viewModel.uiState.value.recentlyWatchedChannels.isEmpty())
        // The window texts are the failure message, so a failing run shows what was on screen.
        assertFalse(windowTexts().toString(), "Sine Wave Heist" in windowTexts())
    }
}
