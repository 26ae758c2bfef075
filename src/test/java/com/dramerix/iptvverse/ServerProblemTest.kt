package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.HttpClientHolder
import app.core.KeyEventUtils
import app.core.LicenseState
import app.core.XtreamApi
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An Xtream playlist whose account the server refuses (handed on as PortalActivationJob hands on a local playlist: its
 * server and login) is not activated: the player shows the server problem, which Retry closes.
 */
@RunWith(RobolectricTestRunner::class)
class ServerProblemTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    @Test
    fun aRefusedAccountShowsTheServerProblemUntilRetry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pvm = activity.playerViewModel
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, pvm, false, {}, null, null, {}, {}, {})
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        pvm.activateXtream(XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client))
        waitFor("the refusal") { pvm.uiState.value.xtreamActivationState == LicenseState.FAILED }
        nav.navigate("player")
        waitFor("the server problem") { "Server problem" in windowTexts() }
        click("Retry")
        waitFor("the server problem to close") { "Server problem" !in windowTexts() }
    }
}
