package app.core

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import com.dramerix.iptvverse.NoEndlessFrames
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowTexts
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The player route on a wide screen (LandscapeContentGrid): the Movies tab shows the first genre's movies in the grid,
 * where a tap on a movie's card opens the movie and a Pro user's touch long press makes it a stored favorite, and the
 * genre chip over the grid opens its menu, where a picked genre keeps only its movies in the grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MovieGridTouchTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    // The chip's menu is a popup, which asks for a frame every frame while it is open.
    @get:Rule val frames = NoEndlessFrames()

    /** The player route's Movies tab on the wide screen, once the grid draws the movie's card: the app and the card's centre. */
    private fun movieCard(): Pair<XtreamStart, Offset> {
        val app = XtreamStart(server.baseUrl())
        app.activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        waitFor("movie genres") { app.pvm.uiState.value.movieGenres.isNotEmpty() }
        app.nav.navigate("player")
        click("MOVIES")
        val card = drawn("Sine Wave Heist")
        settle()
        return app to card.boundsInWindow.center
    }

    private fun touch(app: XtreamStart, at: Offset, action: Int, down: Long) =
        app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0))

    @Test
    fun aTapOnAGridCardOpensTheMovie() {
        val (app, centre) = movieCard()
        val down = SystemClock.uptimeMillis()
        touch(app, centre, MotionEvent.ACTION_DOWN, down)
        touch(app, centre, MotionEvent.ACTION_UP, down)
        settle()
        assertEquals("movie_detail/{movieId}", app.nav.currentDestination?.route)
        assertEquals("Sine Wave Heist", app.pvm.uiState.value.selectedMovie?.name)
    }

    @Test
    fun aTouchLongPressOnAGridCardMakesItAFavorite() {
        val (app, centre) = movieCard()
        val down = SystemClock.uptimeMillis()
        touch(app, centre, MotionEvent.ACTION_DOWN, down)
        // Held past the long-press timeout, whose timer runs on the real clock (the default delay), so the hold waits in
        // real time too.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        touch(app, centre, MotionEvent.ACTION_UP, down)
        settle()
        assertEquals("player", app.nav.currentDestination?.route)
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        waitFor("the favorite") { offMainThread("the favorites") { store.getFavorites() }.isNotEmpty() }
        assertEquals("Sine Wave Heist", offMainThread("the favorites") { store.getFavorites() }.single().name)
    }

    @Test
    fun theGenreChipsMenuPicksAGenreAndTheGridKeepsOnlyItsMovies() {
        val (app, _) = movieCard()
        drawn("Test Pattern Rising")
        // The chip (filter icon, "All" until a genre is picked, and an arrow whose label tells what a click does) opens
        // its menu of the grid's genres.
        click("Expand")
        click("Crime")
        assertEquals("Crime", app.pvm.uiState.value.selectedSubGenreFilter)
        waitFor("the filtered grid") { "Test Pattern Rising" !in windowTexts() }
        assertTrue("Sine Wave Heist" in windowTexts())
    }
}
