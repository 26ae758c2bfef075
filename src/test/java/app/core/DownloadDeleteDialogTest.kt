/*
 * Composes the downloads screen on a bare activity with the TV flag set, seeds one finished
 * download in the DAO, and taps Delete twice. The first tap must only open a confirmation, and the
 * second must remove both the row and the DAO entry. The helpers read text from every window's
 * semantics nodes, so text inside the dialog's own window counts alongside the screen's. A tap
 * walks up from the first node with that text to the nearest clickable ancestor.
 */
package app.core

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.data.local.DownloadItem
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** On TV a download's delete asks first (a JVM of its own: the downloads tabs keep animating). */
@RunWith(RobolectricTestRunner::class)
class DownloadDeleteDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // The nodes of every window, the dialog's first.
    private fun nodes(): List<SemanticsNode> = windowSemanticsNodes()

    private fun texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun tapFirst(text: String) {
        var node: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        // A text node may carry no click action itself, so the loop climbs to the first ancestor
        // with OnClick. If no ancestor has one, node ends as null and the !! below fails the test.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aDeleteOnTvAsksAndItsDeleteRemovesTheDownload() {
        val viewModel = PlayerViewModel(app)
        runBlocking { viewModel.downloadDao.insert(DownloadItem("201", "Test Pattern Rising", null, "DOWNLOADED_TO_DEVICE", 1f, "file:///films/rising.mp4")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { downloadsScreen(viewModel, {}, {}, true) }
        waitFor { "Test Pattern Rising" in texts() }
        // The card's Delete only opens the dialog, which names the download; the row stays until its Delete.
        tapFirst("Delete")
        // Two "Delete" texts mean the dialog's button now shows beside the card's. The title also
        // shows twice because the dialog names it. The next tapFirst then hits the dialog's
        // Delete, since the dialog's nodes come first.
        waitFor { texts().count { it == "Delete" } == 2 }
        assertTrue(texts().count { it == "Test Pattern Rising" } == 2)
        // The row must still exist while only the dialog is open.
        assertNotNull(runBlocking { viewModel.downloadDao.getById("201") })
        tapFirst("Delete")
        waitFor { runBlocking { viewModel.downloadDao.getById("201") } == null && "Test Pattern Rising" !in texts() }
        assertNull(runBlocking { viewModel.downloadDao.getById("201") })
    }
}
