package app.core

import android.app.UiModeManager
import android.content.res.Configuration
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.nextProgramme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * On a TV, OK on the playing channel opens the channel browser, and OK held on a programme of its guide records it;
 * once Back has closed the browser, OK opens it again. OK held on a channel or a genre of the browser makes it a favorite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvBrowserRecordingTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var activity: MainActivity
    private lateinit var pvm: PlayerViewModel
    private fun nodes() = semanticsNodes(activity.window.decorView)
    private fun press(code: Int, holdMillis: Long = 0) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        Thread.sleep(holdMillis)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
    }
    private fun focused() = semanticsNodes(activity.window.decorView, unmerged = true).any { it.config.getOrNull(SemanticsProperties.Focused) == true }

    // OK held on the first row showing `text` (unmerged: the browser's panel is clickable, and merges its rows into its own node).
    private fun holdOkOn(text: String) {
        var row: SemanticsNode = semanticsNodes(activity.window.decorView, unmerged = true).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (SemanticsActions.RequestFocus !in row.config) row = row.parent!!
        row.config[SemanticsActions.RequestFocus].action!!.invoke()
        waitFor("the row's focus") { semanticsNodes(activity.window.decorView, unmerged = true).any { it.id == row.id && it.config.getOrNull(SemanticsProperties.Focused) == true } }
        press(KeyEvent.KEYCODE_DPAD_CENTER, 600)
    }

    /** Stub News 24 plays on the player route; the guide is imported when [guide]. */
    private fun playNews(guide: Boolean) {
        useSynchronousWorkManager(app)
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)

        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pvm = activity.playerViewModel
        pvm.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        pvm.playlistType = PlaylistType.XTREAM
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        if (guide) {
            activity.mainViewModel.launchSync("${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass")
            waitFor("the guide") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("epgDownloadWork").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        }
        pvm.loadGenres()
        waitFor("the genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        PlayerViewModel.loadCategory(pvm, "1", false, null, 54)
        waitFor("the channels") { pvm.uiState.value.channelsByGenre["1"] != null }
        pvm.playChannel(pvm.uiState.value.channelsByGenre["1"]!!.first { it.name == "Stub News 24" })
        nav.navigate("player")
    }

    /** Once the controls, shown as the player starts, have hidden and the player holds the focus, OK opens the browser. */
    private fun openBrowser() {
        fun controlsShown() = nodes().any { "Close player" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        waitFor("the player's controls") { controlsShown() }
        waitFor("the controls to hide and the player's focus") { !controlsShown() && focused() }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
    }

    @Test
    fun okHeldOnAProgrammeOfTheTvBrowserSchedulesItsRecording() {
        playNews(true)
        // The next programme of the playing channel's guide.
        waitFor("the channel's guide") { pvm.uiState.value.epgByChannelId["101"].orEmpty().any { (it as EpgEntry).startTime > System.currentTimeMillis() + 60_000 } }
        val next = nextProgramme { pvm.uiState.value.epgByChannelId["101"]!! }

        // The browser: categories, channels and the channel's programmes.
        openBrowser()
        val hours = SimpleDateFormat("HH:mm", Locale.getDefault())
        val times = hours.format(Date(next.startTime)) + " - " + hours.format(Date(next.endTime))
        waitFor("the programme in the browser") { nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == times } } }

        // OK held on the programme's row schedules its recording.
        holdOkOn(times)
        waitFor("the recording") { runBlocking { pvm.downloadDao.getById("rec_101_${next.startTime}") } != null }

        // Back closes the browser; the player keeps its controls hidden and takes the focus, so OK opens the browser again.
        fun shown() = nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == times } }
        press(KeyEvent.KEYCODE_BACK)
        waitFor("the browser to close") { !shown() }
        waitFor("the player's focus") { focused() }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the browser again") { shown() }
    }

    @Test
    fun okHeldOnAChannelOfTheTvBrowserMakesItAFavorite() {
        playNews(false)
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        openBrowser()
        waitFor("the genre's channels") { nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Stub World News" } } }
        holdOkOn("Stub World News")
        waitFor("the favorite") { "tv_102" in pvm.uiState.value.favoriteItemIds }
    }

    @Test
    fun okHeldOnAGenreOfTheTvBrowserMakesItAFavoriteAndAShortPressOpensIt() {
        playNews(false)
        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        openBrowser()
        waitFor("the genres") { nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Sports" } } }
        holdOkOn("Sports")
        waitFor("the favorite") { "tv_2" in pvm.uiState.value.favoriteItemIds }
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        waitFor("the genre's channels") { nodes().any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Stub Sports One" } } }
    }
}
