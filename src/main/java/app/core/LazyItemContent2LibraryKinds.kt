@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * LazyItemContent2's kind 3, moved aside verbatim: navigation-compose's own NavHost content lambda (NavHost.kt), which
 * reads the host's private transition and visible-entry states. It stays out of the build; no LazyItemContent2 the
 * app creates has kind 3.
 */
internal fun LazyItemContent2.invokeLibraryKind(kind: Int, items: Any?, selected: Any?, holder: Any?, state: Any?,
        lookup: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            3 -> {
                val scope = p1 as NavSaveableEntry
                var entry = p2 as NavEntry?
                val composerTop = p3 as Composer
                val changedParam = (p4 as Number).toInt()

                if (isTraceInProgress()) {
                    traceEventStart(820763100, changedParam, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:688)")
                }
                // This branch is a navigation-host body rather than a list item. There is no
                // changed-bit check, so it runs on every invocation.
                val backEntry = items as NavigatorState
                // Entries are compared with equals against selected.
                val isCurrentEntry = backEntry.currentEntry.value == selected as NavEntry?
                if (!(state as MutableState<Boolean>).value && !isCurrentEntry) {
                    // Keep the entry only while it is still among the visible entries.
                    val visibleEntries = (lookup as State<List<NavEntry?>>).value
                    // Searching starts from the end, so when equal entries repeat, the last one in
                    // the list is kept.
                    val iterator = visibleEntries.listIterator(visibleEntries.size)
                    var match: NavEntry? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate) {
                            match = candidate
                            break
                        }
                    }
                    // An entry missing from the visible list becomes null, and nothing is drawn
                    // for it.
                    entry = match
                }

                // Both branches open a group, with different keys. Switching between null and
                // non-null then replaces the content instead of reusing mismatched slots.
                if (entry == null) {
                    composerTop.startReplaceGroup(105930796)
                } else {
                    composerTop.startReplaceGroup(-1520603531)
                    val content: ComposableLambda =
                        ComposerSteps.rememberComposableLambda(-1263531443, true, ComposeLambda4(11, entry, scope), composerTop, 54)
                    // holder must be the SaveableStateHolder shared by the host, so each entry
                    // keeps its saved state across recompositions.
                    NavEntryProviders.provideOwners(entry, holder as SaveableStateHolder, content, composerTop, 384)
                }
                composerTop.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

        }
}
