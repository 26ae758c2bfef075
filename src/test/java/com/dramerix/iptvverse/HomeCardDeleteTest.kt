package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.core.PreferencesStore
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user's Stalker portal saved in the cloud, on its Home card's menu: Portal details shows it and closes;
 * Delete, confirmed in the grid's dialog, removes the portal (not an Xtream account of the same id) and its card.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCardDeleteTest {
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        clearDevicePlaylists()
    }

    @Test
    fun deletingAStalkerCardRemovesThePortal() {
        // The list Home showed last time (the cloud list kept on the device), then the portal's cloud copy.
        runBlocking {
            PreferencesStore(RuntimeEnvironment.getApplication()).savePlaylists(arrayListOf(
                FirebasePlaylistCache("desk", "Desk portal", "STALKER_PORTAL", "http://127.0.0.1:9/c/", "00:1A:79:00:00:01", channelCount = 3, lastUsed = 1)
            ))
        }
        val activity = startSignedIn("stalkerdelete")
        val viewModel = activity.authViewModel
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            FirebaseFirestore.getInstance().collection("users").document(uid).collection("stalker_portals").document("desk")
                .set(mapOf("portalUrl" to "http://127.0.0.1:9/c/", "macAddress" to "00:1A:79:00:00:01", "portalName" to "Desk portal",
                    "lastUsed" to 1L, "channelCount" to 3)).await()
        }
        waitFor("the cloud portal") { viewModel.uiState.value.firebaseStalkerPortals.isNotEmpty() }

        // Its details show where the portal is; Close (ComposeLambda kind 4) closes them.
        longPress("Desk portal")
        click("Portal details")
        drawn("MAC address: 00:1A:79:00:00:01")
        click("Close")
        waitFor("the details closed") { "MAC address: 00:1A:79:00:00:01" !in windowTexts() }

        longPress("Desk portal")
        click("Delete")
        drawn("Delete playlist?")
        click("Delete")
        waitFor("the portal removed") { viewModel.uiState.value.firebaseStalkerPortals.isEmpty() }
        waitFor("its card gone") { activity.iptvViewModel.state.value.items.none { it.playlist.name == "Desk portal" } }
    }

    private fun longPress(text: String) {
        drawn(text) { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }
}
