package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Add playlist tab's Stalker form (StalkerFormContent), from the start: an empty MAC address is refused with the
 * form's text; filled in, with a device picked from its dropdown, and confirmed while another Stalker portal is active
 * (Cancel keeps nothing, Proceed adds), it adds the portal against the stand-in server and returns to Home, whose list
 * holds it; its card's Edit, renamed and connected again, renames the same portal and its card. Its Home card's tap
 * opens the player screen on the portal's genres and channels.
 */
@RunWith(RobolectricTestRunner::class)
class StalkerFormTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    // The player's loading spinner and the dropdown's menu ask for a frame every frame while they show.
    @get:Rule val frames = NoEndlessFrames()

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    // The app started with a signed-in user on the Add playlist tab's Stalker form.
    private fun startOnStalkerForm(subject: String): MainActivity {
        val activity = startSignedIn(subject)
        click("Add playlist")
        click(activity.getString(R.string.login_type_stalker))
        return activity
    }

    @Test
    fun theStalkerFormAddsThePortal() {
        val activity = startOnStalkerForm("stalkerform")
        val viewModel = activity.authViewModel
        // An empty MAC address is refused with the form's text.
        type(activity.getString(R.string.login_portal_url), server.baseUrl())
        click(activity.getString(R.string.login_connect_xtream))
        drawn("MAC address is required.")
        type(activity.getString(R.string.login_portal_name), "Stub Stalker")
        type(activity.getString(R.string.login_mac_address), "00:1a:79:00:00:01")

        // The device dropdown: its menu's MAG254 entry sets the User-Agent the portal client sends. While the menu (a
        // popup, which polls its place every frame) is open, the looper is run a task at a time.
        drawn("MAG200") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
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
        click(activity.getString(R.string.login_connect_xtream))
        click(activity.getString(R.string.login_cancel))
        assertTrue(activity.getString(R.string.login_confirm_portal_change_title) !in windowTexts())
        assertTrue(viewModel.uiState.value.firebaseStalkerPortals.isEmpty())
        click(activity.getString(R.string.login_connect_xtream))
        click(activity.getString(R.string.login_proceed))
        waitFor("the saved portal") { viewModel.uiState.value.firebaseStalkerPortals.isNotEmpty() && !viewModel.uiState.value.isLoading }
        val saved = viewModel.uiState.value.firebaseStalkerPortals.single()
        assertEquals("Stub Stalker", saved.portalName)
        assertEquals("00:1A:79:00:00:01", saved.macAddress)
        assertTrue("MAG254" in saved.userAgent.orEmpty())
        // Home shows it.
        drawn("Home navigation, selected")
        waitFor("its card") { activity.iptvViewModel.state.value.items.any { it.playlist.name == "Stub Stalker" } }

        // Its card's Edit opens the form on it; renamed and connected again, the same portal and its card are renamed.
        drawn("Stub Stalker") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        click(activity.getString(R.string.action_edit))
        type(activity.getString(R.string.login_portal_name), "Den Stalker")
        click(activity.getString(R.string.login_connect_xtream))
        waitFor("the renamed portal") { viewModel.uiState.value.firebaseStalkerPortals.singleOrNull()?.portalName == "Den Stalker" }
        assertEquals(saved.documentId, viewModel.uiState.value.firebaseStalkerPortals.single().documentId)
        waitFor("its renamed card") { activity.iptvViewModel.state.value.items.map { it.playlist.name } == listOf("Den Stalker") }
    }

    @Test
    fun itsHomeCardOpensThePlayerOnItsGenres() {
        val activity = startOnStalkerForm("stalkertap")
        type(activity.getString(R.string.login_portal_name), "Stub Stalker")
        type(activity.getString(R.string.login_portal_url), server.baseUrl())
        type(activity.getString(R.string.login_mac_address), "00:1A:79:00:00:01")
        click(activity.getString(R.string.login_connect_xtream))
        // Its Home card's tap opens the player screen on the portal: its genres load and a genre's channels show.
        drawn("Home navigation, selected")
        drawn("Stub Stalker") { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("its genres") { activity.playerViewModel.uiState.value.let { it.tvGenres.size == 4 && !it.isLoading } }
        drawn("Stub News 24")
    }
}
