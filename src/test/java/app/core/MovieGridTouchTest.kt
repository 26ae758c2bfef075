package app.core

import android.os.SystemClock
import android.view.MotionEvent
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The player route on a wide screen (LandscapeContentGrid): the Movies tab shows the first genre's movies in the grid,
 * and a Pro user's touch long press on a movie's card makes it a stored favorite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class MovieGridTouchTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aTouchLongPressOnAGridCardMakesItAFavorite() {
        val app = XtreamStart(server.baseUrl())
        app.activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        waitFor("movie genres") { app.pvm.uiState.value.movieGenres.isNotEmpty() }
        app.nav.navigate("player")
        click("MOVIES")
        val card = drawn("Sine Wave Heist")
        settle()
        val centre = card.boundsInWindow.center
        val root = app.activity.window.decorView
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        // Held past the long-press timeout, whose timer runs on the real clock (the default delay), so the hold waits in
        // real time too.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        settle()
        assertEquals("player", app.nav.currentDestination?.route)
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        waitFor("the favorite") { offMainThread("the favorites") { store.getFavorites() }.isNotEmpty() }
        assertEquals("Sine Wave Heist", offMainThread("the favorites") { store.getFavorites() }.single().name)
    }
}
