package app.core

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.waitFor
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The player route's guide grid (CanvasEpgGrid, a phone's compact layout): a programme tapped plays from the archive (SettingsActionHandler). */
@RunWith(RobolectricTestRunner::class)
class EpgGridTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aProgrammeOfTheGuideGridPlaysFromTheArchive() {
        val app = RuntimeEnvironment.getApplication()
        useSynchronousWorkManager(app)
        val start = XtreamStart(server.baseUrl())
        start.activity.mainViewModel.launchSync("${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass")
        waitFor("the guide") { WorkManager.getInstance(app).getWorkInfosForUniqueWork("epgDownloadWork").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        start.nav.navigate("player")
        // The selected genre's channels load as the Live TV tab shows; they are the grid's rows, each row's guide loading as it shows.
        waitFor("the channel's guide") { !start.pvm.uiState.value.epgByChannelId["101"].isNullOrEmpty() }
        val now = start.pvm.uiState.value.epgByChannelId["101"]!!.map { it as EpgEntry }.single { System.currentTimeMillis() in it.startTime until it.endTime }
        click(now.title)
        waitFor("the archive") { start.pvm.uiState.value.isPlayingCatchup }
        assertTrue(start.pvm.uiState.value.currentStreamUrl!!.startsWith("${server.baseUrl()}/timeshift/stubuser/stubpass/"))
    }
}
