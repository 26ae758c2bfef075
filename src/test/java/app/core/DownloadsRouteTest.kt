package app.core

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The downloads route's tabs (DownloadsContent), in a JVM of its own: its tab row keeps animating. */
@RunWith(RobolectricTestRunner::class)
class DownloadsRouteTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The downloads route lists a movie, a series' episodes and a recording; a finished movie plays offline, an episode is cancelled. */
    @Test
    fun downloadsRouteListsPlaysAndCancels() {
        val viewModel = PlayerViewModel(app)
        runBlocking {
            viewModel.downloadDao.insert(DownloadItem("201", "Test Pattern Rising", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///films/rising.mp4"))
            viewModel.downloadDao.insert(DownloadItem("301", "Pilot", null, "DOWNLOADING", 0.5f, null, "30", "Stub Saga", 1, 1))
            viewModel.downloadDao.insert(DownloadItem("rec_101_5", "Stub News 24 - World Today", null, "QUEUED", 0f, null))
        }
        var played: CarouselItem? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { downloadsScreen(viewModel, { played = it }, {}, false) }
        // Each tab shows its own downloads: movies first, then the series groups, then the recordings.
        waitFor { "Test Pattern Rising" in shownTexts(activity) }
        assertTrue("Downloaded" in shownTexts(activity))
        click(activity, "Test Pattern Rising")
        assertEquals("file:///films/rising.mp4", played?.url)
        click(activity, "Recordings")
        waitFor { "Stub News 24 - World Today" in shownTexts(activity) }
        assertTrue("Queued" in shownTexts(activity))
        click(activity, "Series")
        waitFor { "Stub Saga" in shownTexts(activity) }
        val shown = shownTexts(activity)
        for (text in listOf("1 episode downloaded", "S1E1  Pilot")) assertTrue("$text in $shown", text in shown)
        click(activity, "Cancel download")
        waitFor { "Stub Saga" !in shownTexts(activity) }
        assertNull(runBlocking { viewModel.downloadDao.getById("301") })
    }

    // A new lazy list item is composed when the window lays out its next frame, which Robolectric leaves undone.
    private fun frame(view: android.view.View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is android.view.ViewGroup) for (i in 0 until view.childCount) frame(view.getChildAt(i))
    }

    private fun shownTexts(activity: ComponentActivity) = frame(activity.window.decorView).let {
        semanticsNodes(activity.window.decorView, unmerged = true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    // Clicks the nearest clickable node holding the text.
    private fun click(activity: ComponentActivity, text: String) {
        var node: SemanticsNode? = semanticsNodes(activity.window.decorView, unmerged = true).first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
