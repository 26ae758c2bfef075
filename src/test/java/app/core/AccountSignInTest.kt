package app.core

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.type
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowTexts
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Google sign-in as the user reaches it from the start: the Account dialog of the Advanced tab; a playlist added
 * afterwards on the Add playlist tab is kept in the cloud and listed in My playlists, and Sign out takes it away.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun signingInFromTheAccountDialogSyncsAPlaylistAddedAfterwardsUntilSignOut() {
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click("Advanced")
        click("Account")
        drawn("Not signed in")
        // The dialog shows a spinner until the sign-in activity answers: an endless animation, so the looper is idled
        // only once the answer is in.
        drawn("Sign in with Google") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        // No sign-in service runs here: the account typed comes back as Android hands the sign-in result.
        val started = shadowOf(activity).nextStartedActivityForResult
        val email = "typed@example.org"
        val claims = """{"sub":"$email","email":"$email","name":"typed"}"""
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val account = GoogleSignInAccount.zaa(email, idToken, email, "typed", "typed", null, null, Long.MAX_VALUE / 1000, email, emptySet<Scope>())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor("the signed-in account") { email in windowTexts() && "Sign out" in windowTexts() }
        click("Close")

        // A playlist added afterwards is kept in the cloud under the signed-in user and listed in My playlists.
        click("Add playlist")
        type("Portal name", "Cloud portal")
        type("Server URL", server.baseUrl())
        type("Username", "stubuser")
        type("Password", "stubpass")
        click(activity.getString(R.string.login_connect_xtream))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val saved = FirebaseFirestore.getInstance().collection("users").document(uid).collection("xtream_credentials")
        waitFor("the cloud copy") { runBlocking { saved.get().await() }.documents.any { it.getString("portalName") == "Cloud portal" } }
        click("Advanced")
        click("My playlists")
        drawn("Cloud portal")

        activity.onBackPressedDispatcher.onBackPressed()
        click("Account")
        click("Sign out")
        drawn("Not signed in")
        click("Close")
        click("My playlists")
        drawn(activity.getString(R.string.settings_no_playlists))
        assertTrue(windowTexts().toString(), "Cloud portal" !in windowTexts())
    }
}
