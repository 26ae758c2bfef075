package app.core

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Google sign-in as the user reaches it: the Account dialog of the Advanced tab, then cloud sync, then sign-out. */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    @Test
    fun signingInFromTheAccountDialogSyncsAPlaylistAddedAfterwardsUntilSignOut() {
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap("Advanced")
        tap("Account")
        waitFor("the signed-out account") { "Not signed in" in texts() }
        // The dialog shows a spinner until the sign-in activity answers: an endless animation whose frames Robolectric
        // draws at once, moving the clock on, so the looper is idled only once the answer is in.
        tap("Sign in with Google", settle = false)

        // No sign-in service runs here: the account typed comes back as Android hands the sign-in result.
        val started = shadowOf(activity).nextStartedActivityForResult
        val email = "typed@example.org"
        val claims = """{"sub":"$email","email":"$email","name":"typed"}"""
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val account = GoogleSignInAccount.zaa(email, idToken, email, "typed", "typed", null, null, Long.MAX_VALUE / 1000, email, emptySet<Scope>())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor("the signed-in account") { email in texts() && "Sign out" in texts() }

        // A playlist added afterwards is kept in the cloud under the signed-in user.
        val viewModel = activity.mainViewModel
        val id = runBlocking {
            viewModel.addOrUpdatePortal("M3U", mapOf("name" to "Cloud list", "urlOrFileId" to "http://example.invalid/c.m3u"), null, null)
        }.getOrThrow()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val saved = runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).collection("m3u_playlists").document(id).get().await() }
        assertEquals("Cloud list", saved.getString("name"))
        waitFor("the synced playlist") { viewModel.uiState.value.m3uPlaylists.map { it.name } == listOf("Cloud list") }

        tap("Sign out")
        waitFor("the signed-out account") { "Not signed in" in texts() && viewModel.uiState.value.m3uPlaylists.isEmpty() }
    }

    private fun settle() = repeat(15) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }

    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun texts() = windowSemanticsNodes().map { label(it) }.filter { it.isNotBlank() }

    private fun tap(text: String, settle: Boolean = true) {
        waitFor("\"$text\"") { windowSemanticsNodes().any { label(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val nodes = windowSemanticsNodes()
        val node = nodes.firstOrNull { label(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: nodes.first { label(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) settle()
    }
}
