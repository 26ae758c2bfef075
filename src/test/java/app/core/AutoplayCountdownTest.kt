/*
 * Runs an Xtream session against the stub server, from a series genre through to the player route.
 * It then seeks the playing episode to its end to exercise the next-episode countdown. The
 * on-screen text is read from the Compose semantics of the decor view, and the rest from the
 * player view model's uiState. At the first end, the countdown is left to run, so the second
 * episode's stream (3012.mp4) starts. At the second end, Cancel is tapped, so the second episode
 * stays selected and isAutoplayCanceled is set. The steps must run in order: the episodes must be
 * loaded before playEpisode, and the route must be "player" before any stream is observed.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.semanticsNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The player route's next-episode countdown (a JVM of its own: the media cache is a process singleton). */
@RunWith(RobolectricTestRunner::class)
class AutoplayCountdownTest {
    companion object {
        /**
         * A class rule, so one server serves the whole test; its baseUrl is also the prefix of
         * every expected stream URL.
         */
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun theEndOfAnEpisodeCountsDownToTheNextOneAndPlaysIt() {
        val start = XtreamStart(server.baseUrl())
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        // Flattens the Text property of every semantics node into one list of strings; nodes with
        // no text add nothing.
        fun texts() = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun playing() = start.playing()
        pvm.selectContentType(ContentType2.SERIES, "20")
        pvm.loadGenreContent("20")
        waitFor("series") { pvm.uiState.value.seriesByGenre["20"] != null }
        pvm.openSeries(pvm.uiState.value.seriesByGenre["20"]!!.single(), null)
        // Both conditions are needed: the episodes list indexed below must exist, and loading must
        // be finished.
        waitFor("episodes") { !pvm.uiState.value.isLoading && pvm.uiState.value.selectedSeries?.episodes != null }
        val episodes = pvm.uiState.value.selectedSeries!!.episodes!!
        pvm.playEpisode(episodes[0], null)
        nav.navigate("player")
        waitFor("the pilot plays") { playing() == "${server.baseUrl()}/series/stubuser/stubpass/3011.mp4" }
        // The handle returned here is the one the seeks below move to its own duration.
        val player = awaitReady(activity.videoPlayerViewModel)

        // The pilot reaches its end: the card names the next episode and counts down, then it plays.
        player.seekTo(player.duration)
        waitFor("the countdown") { "Next episode" in texts() }
        assertEquals(episodes[1], pvm.uiState.value.nextEpisode)
        assertTrue(texts().toString(), texts().any { it.contains(episodes[1].episodeName) })
        // Nothing is tapped here, so only the countdown running out can bring the second episode's
        // stream.
        waitFor("the next episode plays") { playing() == "${server.baseUrl()}/series/stubuser/stubpass/3012.mp4" }
        assertEquals(episodes[1], pvm.uiState.value.selectedEpisode)
        // Once the next episode plays, the countdown value is cleared back to null.
        assertEquals(null, pvm.uiState.value.autoplayCountdownSeconds)

        // At that one's end, Cancel stops the countdown: the episode stays.
        awaitReady(activity.videoPlayerViewModel)
        player.seekTo(player.duration)
        waitFor("the second countdown") { "Next episode" in texts() }
        assertEquals(episodes[2], pvm.uiState.value.nextEpisode)
        var node = semanticsNodes(activity.window.decorView).first { "Cancel" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The node carrying the "Cancel" text may not hold the click action itself, so the loop
        // climbs parents until one does.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the countdown goes") { "Next episode" !in texts() }
        // Advances 15 s of main-looper time, so a countdown still running would have fired. The
        // unchanged selectedEpisode then shows that it stopped.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(episodes[1], pvm.uiState.value.selectedEpisode)
        assertTrue(pvm.uiState.value.isAutoplayCanceled)
    }
}
