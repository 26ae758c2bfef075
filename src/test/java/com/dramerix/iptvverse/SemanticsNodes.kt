package com.dramerix.iptvverse

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Every Compose semantics node under the Compose roots in [view], in tree order (merged, or [unmerged]). */
fun semanticsNodes(view: View, unmerged: Boolean = false): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
    return roots(view).flatMap { walk(if (unmerged) it.semanticsOwner.unmergedRootSemanticsNode else it.semanticsOwner.rootSemanticsNode) }
}

/** The nodes of every window of the app, the topmost (a dialog) first. */
fun windowSemanticsNodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { semanticsNodes(it) }

/**
 * Idles the main looper (its clock 20 ms a step) and lays out every window until [done]; fails after 20 s of waiting,
 * naming [what] and the texts the windows show. Robolectric draws nothing, so lazy lists lay out (and compose their
 * items) only when asked.
 */
fun waitFor(what: String = "the condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) {
            "timed out waiting for $what; the windows show " +
                windowSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        WindowManagerGlobal.getInstance().windowViews.forEach { layOut(it) }
        Thread.sleep(5)
    }
}

private fun layOut(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
}
