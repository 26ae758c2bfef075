package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.core.KeyEventUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings tab's My playlists opens the my_playlists route, which lists the stored playlists; its back arrow returns.
 * In a class of its own:
 * after an earlier test in the same JVM left work on the main looper, Robolectric's looper reset could leave Compose's
 * UI dispatcher waiting on a lost message, so taps no longer recomposed.
 */
@RunWith(RobolectricTestRunner::class)
class MyPlaylistsRouteTest {
    @Test
    fun myPlaylistsInTheSettingsTabOpensItsRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            KeyEventUtils.mainScreen(nav, activity.mainViewModel, activity.iptvViewModel, activity.playerViewModel, false, {},
                null, null, {}, {}, {})
        }
        settle()
        click("Advanced")
        click(activity.getString(R.string.settings_my_playlists))
        assertEquals("my_playlists", nav.currentDestination?.route)
        assertTrue(windowTexts().toString(), activity.getString(R.string.settings_no_playlists) in windowTexts())
        // Its back arrow returns to the main screen.
        drawn("Back") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the main screen") { nav.currentDestination?.route == "main" }
    }
}
