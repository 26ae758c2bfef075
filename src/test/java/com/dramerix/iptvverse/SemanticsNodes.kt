package com.dramerix.iptvverse

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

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
