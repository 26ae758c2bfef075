package app.core

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.nodeTexts
import com.dramerix.iptvverse.offMainThread
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.dramerix.iptvverse.windowTexts
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The player route's movie row (horizontalRowsContent, its cards ScreenItemRenderer's): the Movies tab loads its first
 * genre into the row, a Pro user holds OK on a movie's card, and the movie becomes a stored favorite.
 */
@RunWith(RobolectricTestRunner::class)
class MovieCardFavoriteTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aLongPressOnAMovieCardMakesItAFavorite() {
        val app = XtreamStart(server.baseUrl())
        app.activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        waitFor("movie genres") { app.pvm.uiState.value.movieGenres.isNotEmpty() }
        app.nav.navigate("player")
        click("MOVIES")
        waitFor("the Movies tab") { app.pvm.uiState.value.contentType == ContentType2.MOVIES }
        waitFor("the row") { "Sine Wave Heist" in windowTexts() }
        settle()
        // The card: the focusable node holding the movie's title.
        var card = windowSemanticsNodes().first { "Sine Wave Heist" in nodeTexts(it) }
        while (card.config.getOrNull(SemanticsActions.RequestFocus) == null) card = card.parent!!
        card.config[SemanticsActions.RequestFocus].action!!.invoke()
        settle()
        assertEquals("player", app.nav.currentDestination?.route)
        // OK held past the long-press timeout.
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        // The card's timer runs on the real clock (the default delay), so the hold waits in real time too.
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        settle()
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        waitFor("the favorite") { offMainThread("the favorites") { store.getFavorites() }.isNotEmpty() }
        assertEquals("Sine Wave Heist", offMainThread("the favorites") { store.getFavorites() }.single().name)
    }
}
