package app.core

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.nodeTexts
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.dramerix.iptvverse.windowTexts
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A category's "see all" through the app's own controls, in a JVM of its own (the movie screen it opens keeps
 * animating): the player screen's selected tab tapped again opens the type's category grid, a category's card its
 * category_detail route, its long press makes it a favorite genre.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryDetailTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /** The card of the category grid named [name]: the clickable node drawn just before its name (under the card). */
    private fun card(name: String): SemanticsNode {
        drawn(name)
        val nodes = windowSemanticsNodes()
        return nodes.subList(0, nodes.indexOfFirst { name in nodeTexts(it) }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun tapCard(name: String) {
        card(name).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun theSelectedTabOpensItsCategoriesAndACategoryOpensOnItsRoute() {
        val app = XtreamStart(server.baseUrl())
        app.pvm.activateXtream(app.pvm.xtreamApi!!)
        waitFor("movie genres") { app.pvm.uiState.value.movieGenres.isNotEmpty() }
        app.nav.navigate("player")
        click("MOVIES")
        waitFor("the Movies tab") { app.pvm.uiState.value.contentType == ContentType2.MOVIES }
        // The selected tab again: its categories (ListItemRenderer kind 0).
        click("MOVIES")
        waitFor("the categories") { app.nav.currentDestination?.route == "categories/{contentType}" }
        // A Pro user's long press on a category makes it a favorite genre.
        app.activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        card("Comedy").config[SemanticsActions.OnLongClick].action!!.invoke()
        waitFor("the favorite genre") { app.pvm.uiState.value.favoriteDisplayItems.any { it.isGenre && it.name == "Comedy" } }
        tapCard("Action")
        assertEquals("category_detail/{contentType}/{genreId}/{genreName}", app.nav.currentDestination?.route)
        assertEquals("MOVIES", app.nav.currentBackStackEntry?.arguments?.getString("contentType"))
        waitFor("the category's movies") { "Sine Wave Heist" in windowTexts() }
        val shown = windowTexts()
        assertFalse(shown.toString(), "The Buffering" in shown)

        // Its top bar (ComposeLambda4 kind 1) has the back arrow, which returns to the categories.
        click("Back")
        waitFor("the categories") { app.nav.currentDestination?.route == "categories/{contentType}" }
        tapCard("Action")
        waitFor("the category's movies") { "Sine Wave Heist" in windowTexts() }

        // The tap navigates at once; the detail screen is not composed (its spinner again).
        val movie = drawn("Sine Wave Heist")
        var node = movie
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("movie_detail/{movieId}", app.nav.currentDestination?.route)
        assertEquals("202", app.nav.currentBackStackEntry?.arguments?.getString("movieId"))
    }
}
