package com.dramerix.iptvverse

import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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
        click(activity, "Advanced")
        click(activity, activity.getString(R.string.settings_my_playlists))
        assertEquals("my_playlists", nav.currentDestination?.route)
        val shown = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(shown.toString(), activity.getString(R.string.settings_no_playlists) in shown)
        // Its back arrow returns to the main screen.
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the main screen") { nav.currentDestination?.route == "main" }
    }

    /** Clicks the node showing TEXT once it is drawn (a tab's content may take a while on a slow machine). */
    private fun click(activity: MainActivity, text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            val node = semanticsNodes(activity.window.decorView).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
            if (node != null || System.currentTimeMillis() > end) {
                checkNotNull(node) { "no clickable \"$text\" in " + semanticsNodes(activity.window.decorView).map { it.config.getOrNull(SemanticsProperties.Text) } }.config[SemanticsActions.OnClick].action!!.invoke()
                break
            }
            settle()
        }
        settle()
    }

    private fun settle() = repeat(10) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}
