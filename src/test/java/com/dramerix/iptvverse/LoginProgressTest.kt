package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Add playlist tab: a login in progress shows its progress with a Cancel that stops it, and the form comes back.
 * It has its own class: its login keeps the main looper busy, which later tests' taps in the same class would not survive.
 */
@RunWith(RobolectricTestRunner::class)
class LoginProgressTest {
    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aLoginInProgressShowsItsProgressAndCancels() {
        // A server that takes the connection and never answers keeps the login running.
        val silent = java.net.ServerSocket(0)
        val held = mutableListOf<java.net.Socket>()
        Thread { runCatching { while (true) held += silent.accept() } }.apply { isDaemon = true }.start()
        try {
            val activity = startSignedIn("xtreamcancel")
            click("Add playlist")
            type("Portal name", "Silent")
            type("Server URL", "http://127.0.0.1:${silent.localPort}")
            type("Username", "stubuser")
            type("Password", "stubpass")
            // The progress ring turns for as long as the login runs: the looper is run a task at a time meanwhile.
            drawn(activity.getString(R.string.login_connect_xtream)) { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            var cancel: SemanticsNode? = null
            step("the progress overlay") {
                cancel = windowSemanticsNodes().firstOrNull { "Cancel" in nodeTexts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
                cancel != null
            }
            cancel!!.config[SemanticsActions.OnClick].action!!.invoke()
            val viewModel = activity.authViewModel
            step("the login stopped") { !viewModel.uiState.value.isLoading && !viewModel.uiState.value.showLoginStatusOverlay }
            step("the form again") { "Server URL" in windowTexts() }
            assertTrue(viewModel.uiState.value.firebaseXtreamPortals.isEmpty())
        } finally {
            silent.close()
            held.forEach { it.close() }
        }
    }
}
