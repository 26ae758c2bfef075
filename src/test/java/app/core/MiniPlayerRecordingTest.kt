package app.core

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.windowTexts
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.nextProgramme
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.dramerix.iptvverse.settle

/**
 * A long press on an upcoming programme of the mini player's Program tab (StateUpdateCallback): an unpaid user is told
 * recording is a Pro feature; a Pro user's schedules its recording.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerRecordingTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aLongPressOnAnUpcomingProgrammeOfTheProgramTabSchedulesItsRecording() {
        useSynchronousWorkManager(RuntimeEnvironment.getApplication())
        val start = XtreamStart(server.baseUrl())
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        activity.mainViewModel.launchSync("${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass")
        waitFor("the guide") { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("epgDownloadWork").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        pvm.loadGenres()
        waitFor("the genres") { pvm.uiState.value.tvGenres.isNotEmpty() }
        PlayerViewModel.loadCategory(pvm, "1", false, null, 54)
        waitFor("the channels") { pvm.uiState.value.channelsByGenre["1"] != null }
        pvm.playChannel(pvm.uiState.value.channelsByGenre["1"]!!.first { it.name == "Stub News 24" })
        pvm.enterFullScreen()
        nav.navigate("player")
        waitFor("the channel plays") { start.playing() == "${server.baseUrl()}/live/stubuser/stubpass/101.ts" }
        waitFor("the channel's guide") { pvm.uiState.value.epgForSelectedChannel.any { (it as EpgEntry).startTime > System.currentTimeMillis() + 60_000 } }
        val next = nextProgramme { pvm.uiState.value.epgForSelectedChannel }

        // Back minimizes the player to the mini player; its Program tab lists the channel's programmes.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the mini player") { nav.currentDestination?.route == "mini_player" }
        fun node(text: String): SemanticsNode? = semanticsNodes(activity.window.decorView, unmerged = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        waitFor("the Program tab") { node("Program") != null }
        var tab = node("Program")
        while (SemanticsActions.OnClick !in tab!!.config) tab = tab.parent
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // The list keeps the place it was scrolled to, so across an hour change the upcoming programme may lie below it.
        val schedule = pvm.uiState.value.buildEpgSchedule().map { it as EpgEntry }
        waitFor("the programme list") { node(schedule.first { it.isCurrent }.title) != null }
        var list = node(schedule.first { it.isCurrent }.title)
        while (SemanticsActions.ScrollToIndex !in list!!.config) list = list.parent
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(schedule.indexOfFirst { it.startTime == next.startTime })
        settle()
        waitFor("the upcoming programme") { node(next.title) != null }
        fun longPress() {
            var row = node(next.title)
            while (SemanticsActions.OnLongClick !in row!!.config) row = row.parent
            row.config[SemanticsActions.OnLongClick].action!!.invoke()
        }
        // An unpaid user is told that recording is a Pro feature.
        longPress()
        // (the notice is a dialog, a window of its own, over the mini player)
        drawn("Recording is a premium feature. Please upgrade to Pro to schedule recordings.")
        click("Close")
        waitFor("the notice to close") { "Pro Feature" !in windowTexts() }
        assertNull(runBlocking { pvm.downloadDao.getById("rec_101_${next.startTime}") })

        activity.mainViewModel.uiState.update { it.copy(isPro = true) }
        settle()
        longPress()
        waitFor("the recording") { runBlocking { pvm.downloadDao.getById("rec_101_${next.startTime}") } != null }
    }
}
