package app.core

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dramerix.iptvverse.MainActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The settings jobs as the user reaches them: from the Advanced tab, by taps on what the screen and its dialogs show. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /** A signed-in user with one M3U playlist, on the main screen. */
    private fun start(subject: String): MainActivity {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.mainViewModel
        viewModel.startCloudSync(FirebaseAuth.getInstance().currentUser!!.uid)
        runBlocking { viewModel.addOrUpdatePortal("M3U", mapOf("name" to "News", "urlOrFileId" to "http://example.invalid/a.m3u"), null, null) }
        settle()
        return activity
    }

    @Test
    fun aParentalPinIsSetAndAWrongOneRefused() {
        val activity = start("parent")
        tap("Advanced")
        tap("My playlists")
        tap("Parental control")
        assertTrue(texts().toString(), "Set up PIN" in texts())
        type("4321")
        tap("Confirm")
        settle()
        assertTrue(activity.mainViewModel.uiState.value.hasParentalPin)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val parental = runBlocking {
            FirebaseFirestore.getInstance().collection("users").document(uid).collection("security").document("parental_controls").get().await()
        }
        assertTrue(parental.getString("pinHash").orEmpty().isNotEmpty())

        // Opened again, the screen asks for the PIN, and a wrong one is refused.
        activity.recreate()
        settle()
        tap("Advanced")
        tap("My playlists")
        tap("Parental control")
        assertTrue(texts().toString(), "Enter PIN" in texts())
        type("1111")
        tap("Confirm")
        settle()
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast())
        assertTrue("Enter PIN" in texts())
    }

    private fun settle() = repeat(15) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What every window shows, the topmost (a dialog) first. */
    private fun nodes(): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        return WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { roots(it) }.flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun texts() = nodes().map { label(it) }.filter { it.isNotBlank() }

    private fun tap(text: String) {
        val node = nodes().firstOrNull { label(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: nodes().first { label(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
