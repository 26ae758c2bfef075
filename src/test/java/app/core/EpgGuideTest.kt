/*
 * Builds MainActivity with its navigation host, logs the player view model into the Xtream server,
 * loads genres and category 1, and plays Stub News 24 on the player route before any guide exists.
 * It then runs the guide sync and waits for its unique work to succeed. The current programme's
 * title must show, with a progress bar matching its elapsed fraction. Last, it opens the TV guide
 * from the controls and taps another programme, expecting catch-up playback from the server's
 * timeshift path with the grid closed.
 */
package app.core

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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The imported guide on the player: the playing channel's current programme shows under its name, and its guide lists the rest. */
@RunWith(RobolectricTestRunner::class)
class EpgGuideTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGuideIsImportedAndThePlayerShowsTheChannelsCurrentProgrammeAndItsGuide() {
        useSynchronousWorkManager(app)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        // login runs inside assertTrue, so a failed login stops the test here and not later as an
        // empty genre list.
        pvm.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        pvm.playlistType = PlaylistType.XTREAM
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        // nav is lateinit and is set only during composition, so the main looper is drained before
        // nav is used.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        pvm.loadGenres()
        waitFor { pvm.uiState.value.tvGenres.isNotEmpty() }
        PlayerViewModel.loadCategory(pvm, "1", false, null, 54)
        // Category 1 must finish loading before channelsByGenre["1"] exists to pick the channel
        // from.
        waitFor { pvm.uiState.value.channelsByGenre["1"] != null }
        pvm.playChannel(pvm.uiState.value.channelsByGenre["1"]!!.first { it.name == "Stub News 24" })
        nav.navigate("player")
        fun texts() = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // With no guide yet the channel shows that its programme is unknown.
        waitFor { "Program info unavailable" in texts() }

        // The guide is fetched and imported; the playing channel's programmes are reloaded and its current one shows.
        activity.mainViewModel.launchSync("${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass")
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("epgDownloadWork").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val shows = listOf("Morning Report", "World Today", "Business Hour", "Evening News")
        // Any of the four titles appearing means the reload after the import reached the screen;
        // the exact current programme is then picked by the clock.
        waitFor { texts().any { it in shows } }
        val current = pvm.uiState.value.epgForSelectedChannel.filterIsInstance<EpgEntry>()
            .single { System.currentTimeMillis() in it.startTime until it.endTime }
        assertTrue(current.title in texts())
        // Its progress bar shows how far it has run.
        val ran = (System.currentTimeMillis() - current.startTime).toFloat() / (current.endTime - current.startTime)
        // single() demands exactly one progress bar in the window, so a second one fails the test.
        val progress = semanticsNodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) }.single()
        // The 0.05 tolerance absorbs the clock moving between the bar's last recomposition and
        // this computation.
        assertEquals(ran, progress.current, 0.05f)
        // The same entry must also sit in the per-channel map under 101, the played channel's id.
        assertTrue(current in pvm.uiState.value.epgByChannelId["101"].orEmpty())

        // The controls' guide button lists the channel's programmes; another one picked plays from the archive.
        fun nodes() = semanticsNodes(activity.window.decorView)
        // Climbs from the given node to its nearest clickable ancestor, since a text or icon node
        // may carry no action of its own.
        fun tap(node: SemanticsNode) {
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        waitFor { nodes().any { "TV guide" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        tap(nodes().first { "TV guide" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        // Any programme with a different title will do; first() fails the test if the guide holds
        // only the current one.
        val other = pvm.uiState.value.epgPrograms.first { it.title != current.title }
        waitFor { other.title in texts() }
        tap(nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == other.title } })
        // Picking a programme other than the current one must both start catch-up and close the
        // grid.
        waitFor { pvm.uiState.value.isPlayingCatchup && !pvm.uiState.value.isEpgGridVisible }
        // The stream URL must start with the timeshift path for the same user and password as the
        // login.
        assertTrue(pvm.uiState.value.currentStreamUrl!!.startsWith("${server.baseUrl()}/timeshift/stubuser/stubpass/"))
    }
}
