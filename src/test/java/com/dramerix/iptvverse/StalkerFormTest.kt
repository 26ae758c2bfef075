package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.GoogleUser
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Add playlist tab's Stalker form (StalkerFormContent), from the start: an empty MAC address is refused with the
 * form's text; filled in, with a device picked from its dropdown, and confirmed while another Stalker portal is active
 * (Cancel keeps nothing, Proceed adds), it adds the portal against the stand-in server and returns to Home, whose list
 * holds it.
 */
@RunWith(RobolectricTestRunner::class)
class StalkerFormTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    // The app started with a signed-in user on the Add playlist tab's Stalker form.
    private fun startOnStalkerForm(subject: String): MainActivity {
        val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
        val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.authViewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
        activity.authViewModel.startCloudSync(user.uid)
        settle()
        click(activity, "Add playlist")
        click(activity, activity.getString(R.string.login_type_stalker))
        return activity
    }

    @Test
    fun theStalkerFormAddsThePortal() {
        val activity = startOnStalkerForm("stalkerform")
        val viewModel = activity.authViewModel
        // An empty MAC address is refused with the form's text.
        type(activity, activity.getString(R.string.login_portal_url), server.baseUrl())
        click(activity, activity.getString(R.string.login_connect_xtream))
        drawn(activity, "MAC address is required.") { true }
        type(activity, activity.getString(R.string.login_portal_name), "Stub Stalker")
        type(activity, activity.getString(R.string.login_mac_address), "00:1a:79:00:00:01")

        // The device dropdown: its menu's MAG254 entry sets the User-Agent the portal client sends. While the menu (a
        // popup, which polls its place every frame) is open, the looper is run a task at a time.
        drawn(activity, "MAG200") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        var entry: SemanticsNode? = null
        step("the menu") {
            entry = windowSemanticsNodes().firstOrNull { "MAG254" in nodeTexts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            entry != null
        }
        entry!!.config[SemanticsActions.OnClick].action!!.invoke()
        step("the menu closed") { windowSemanticsNodes().none { "MAG200" in nodeTexts(it) } }
        settle()
        assertTrue(viewModel.uiState.value.userAgent.orEmpty(), "MAG254" in viewModel.uiState.value.userAgent.orEmpty())

        // While another Stalker portal is active, Connect asks first: Cancel keeps nothing, Proceed adds the portal.
        viewModel.uiState.update { it.copy(activeStalkerPortalInfo = FirebaseStalkerCredentials(portalUrl = "http://other.example/c/")) }
        settle()
        click(activity, activity.getString(R.string.login_connect_xtream))
        click(activity, activity.getString(R.string.login_cancel))
        assertTrue(activity.getString(R.string.login_confirm_portal_change_title) !in texts(activity))
        assertTrue(viewModel.uiState.value.firebaseStalkerPortals.isEmpty())
        click(activity, activity.getString(R.string.login_connect_xtream))
        click(activity, activity.getString(R.string.login_proceed))
        waitFor("the saved portal") { viewModel.uiState.value.firebaseStalkerPortals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        val saved = viewModel.uiState.value.firebaseStalkerPortals.single()
        assertEquals("Stub Stalker", saved.portalName)
        assertEquals("00:1A:79:00:00:01", saved.macAddress)
        assertTrue("MAG254" in saved.userAgent.orEmpty())
        // Home shows it.
        drawn(activity, "Home navigation, selected") { true }
        waitFor("its card") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub Stalker" } }
    }

    // Runs the main looper one task at a time until [condition] holds.
    private fun step(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.runMainLooperOneTask()
            Thread.sleep(1)
        }
    }

    /** Lets the main looper run a few frames, so that state changes recompose. */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        settle()
    }

    private fun click(activity: MainActivity, text: String) {
        drawn(activity, text) { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(activity: MainActivity, label: String, value: String) {
        drawn(activity, label) { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    // The first node showing [text] that [fits], once it is drawn.
    private fun drawn(activity: MainActivity, text: String, fits: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            val found = windowSemanticsNodes().firstOrNull { node -> text in nodeTexts(node) && fits(node) }
            if (found != null) return found
            check(System.currentTimeMillis() < end) { "timed out waiting for \"$text\": ${texts(activity)}" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun texts(activity: MainActivity): List<String> = windowSemanticsNodes().flatMap { nodeTexts(it) }
}
