package com.dramerix.iptvverse

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The app starts on the main screen: the rail's tabs show, Home selected, and a tap on a tab selects it and shows
 * its screen: the recents, loaded on opening, which tell an unpaid user they are a Pro feature.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun startsOnTheMainScreenAndATabTapOpensIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val start = texts(activity)
        for (tab in listOf("Add playlist", "Home", "Recents", "Favorites", "Plan", "Advanced")) {
            assertTrue("$tab in $start", tab in start)
        }
        assertTrue(start.toString(), "Home navigation, selected" in start)

        val recents = nodes(activity).first {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Recents" } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        recents.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val after = texts(activity)
        assertTrue(after.toString(), "Recents navigation, selected" in after && "Home navigation" in after)
        assertTrue(after.toString(), activity.getString(R.string.recents_pro_feature_title) in after)
    }

    /** Lets the main looper run a few frames, so that state changes recompose. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> = semanticsNodes(activity.window.decorView)

    private fun texts(activity: MainActivity): List<String> =
        nodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
}
