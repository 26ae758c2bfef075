/*
 * Renders one Compose list row or one navigation destination, picking among six code paths by the
 * kind value given at construction. The object is a four-argument function. For every kind except
 * 3 it receives a LazyItemScope, an item index, the Composer and a change-flag integer, and checks
 * whether the row may be skipped. If not, it reads the indexed element from items, remembers its
 * click callbacks in the composer and emits a surface around remembered row content. For kind 3 it
 * receives an AnimatedContentScope (imported as NavSaveableEntry) and a NavBackStackEntry
 * (imported as NavEntry), and emits that entry's content through NavEntryProviders.provideOwners
 * unless the entry is filtered out; each branch closes every replace group it opens.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.core

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.AnimatedContentScope as NavSaveableEntry
import androidx.navigation.NavBackStackEntry as NavEntry
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Holds five values typed Any? whose runtime types are fixed by kind, so each kind must be paired
 * with matching objects or the casts in invoke throw ClassCastException. For example, kind 0
 * expects a list of CategoryItem, two nullable String ids, a PlayerViewModel and a Function1 over
 * CategoryItem. Kind 3 expects a NavigatorState, a NavEntry, a SaveableStateHolder, a
 * MutableState<Boolean> and a State of an entry list.
 */
class LazyItemContent2(
    private val items: Any?,
    private val selected: Any?,
    private val holder: Any?,
    private val state: Any?,
    private val lookup: Any?,
    private val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Builds the kind 4 variant. It lists state before holder but forwards them in the primary
     * constructor's holder, state order, so holder receives the Function0 and state the
     * PlayerViewModel, which is what kind 4 casts them to.
     */
    constructor(
        items: List<UiEpisode>,
        selected: PlayerUiState,
        state: PlayerViewModel,
        holder: Function0<Unit>,
        lookup: MediaItem2,
    ) : this(items, selected, holder, state, lookup, 4)

    // The meaning of each constructor value depends on kind.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any kind other than 0 to 4 falls to the else branch, which renders a UiEpisode like kind
        // 4 but reads the selection from a MutableState<String?> instead of a PlayerUiState.
        when (kind) {
            // Category row: items holds CategoryItem values, selected and holder hold nullable id
            // strings, state holds the view model and lookup holds a Function1 that takes the
            // clicked CategoryItem.
            0 -> {
                val scope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composerTop = p3 as Composer

                // paramChanged keeps the caller's flags untouched, so the two checks below test
                // only what the caller supplied, while param collects the bits this call adds.
                var param = (p4 as Number).toInt()
                val paramChanged = param

                // When the caller left bits 0x6 clear, the composer is asked whether scope
                // changed, recording 0x4 if it did and 0x2 if not. The next check does the same
                // for idx with 0x20 or 0x10.
                if (paramChanged and 0x6 == 0) {
                    param = param or (if (composerTop.changed(scope)) 0x4 else 0x2)
                }
                if (paramChanged and 0x30 == 0) {
                    param = param or (if (composerTop.changed(idx)) 0x20 else 0x10)
                }
                // Worked example: flags 0 with scope and idx both unchanged give param 0x12, and
                // 0x12 and 0x93 is 0x12, not 0x92, so the first argument is true. Flags 0x80 with
                // both unchanged give 0x92, so the first argument is false and, with bit 0x1
                // clear, the composer may skip the body and take the else branch.
                if (composerTop.shouldExecute(param and 0x93 != 0x92, param and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, param, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // An index outside the list throws from List.get, and an element of another
                    // type throws ClassCastException.
                    val item = (items as List<*>)[idx] as CategoryItem
                    composerTop.startReplaceGroup(-2138293134)
                    // Both flags compare the item id with a nullable String: selected for
                    // isViewerItem and holder for isFocusedItem. A null in either matches no item
                    // whose id is non-null.
                    val isViewerItem = item.id == selected as String?
                    val focusedId = holder as String?
                    val isFocusedItem = item.id == focusedId

                    val cardModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        16f,
                        4f,
                    )
                    // Remembered slots are read positionally, in the same order on every pass.
                    // Reordering these blocks, or emitting one only conditionally, would hand a
                    // callback another block's stored value.
                    composerTop.startReplaceGroup(-1633490746)
                    val itemChanged = composerTop.changed(item)
                    val viewModel = state as PlayerViewModel
                    val selectChanged = itemChanged or composerTop.changedInstance(viewModel)
                    var selectCallback = composerTop.rememberedValue()
                    // A new ItemSelectCallback is built only when the item or the view model
                    // differs from the last composition, or on the first pass while the slot is
                    // still Composer.Empty. Otherwise the stored instance is reused, so the
                    // callback passed below keeps its identity.
                    if (selectChanged || selectCallback == Composer.Empty) {
                        selectCallback = ItemSelectCallback(2, item, viewModel)
                        composerTop.updateRememberedValue(selectCallback)
                    }
                    val onCardSelect = selectCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // The click callback is keyed on the lookup function and the item, so a lookup
                    // that does not compare equal to the previous one rebuilds it on every
                    // recomposition.
                    composerTop.startReplaceGroup(-1633490746)
                    val onItemClick = lookup as Function1<CategoryItem, Unit>
                    val clickChanged = composerTop.changed(onItemClick) or composerTop.changed(item)
                    var clickCallback = composerTop.rememberedValue()
                    if (clickChanged || clickCallback == Composer.Empty) {
                        clickCallback = ItemClickCallback(onItemClick, item, 0)
                        composerTop.updateRememberedValue(clickCallback)
                    }
                    val onCardClick = clickCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // Both remembered callbacks, select first and click second, are passed with
                    // the sized card modifier to a_2.g, and the result becomes the surface's
                    // modifier.
                    val chosenModifier = androidx.compose.foundation.a_2.g(cardModifier, false, onCardSelect, onCardClick, 0xef)
                    // The surface content is a composable lambda remembered under its own key,
                    // wrapping ItemRowContent built from the item and both flags computed above.
                    SurfaceHelper.surface(
                        chosenModifier,
                        h21.a(8f),
                        ColorValue.transparent,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposerSteps.rememberComposableLambda(-411010018, true, ItemRowContent(0, item, isViewerItem, isFocusedItem), composerTop, 54),
                        composerTop,
                        12583296,
                        120,
                    )
                    // Closes the group opened right after the item was read; it must match that
                    // start on every path through the body.
                    composerTop.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Taken when the composer allows skipping, so items is not read and no
                    // callbacks are rebuilt.
                    composerTop.skipToGroupEnd()
                }
            }

            // Channel row with the same flag folding and skip test as kind 0. Here items holds
            // ChannelInfo values, selected the current channel id, holder a PlayerUiState, state
            // the view model and lookup a Function1 over ChannelInfo.
            1 -> {
                val scope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composerTop = p3 as Composer

                var param = (p4 as Number).toInt()
                val paramChanged = param

                if (paramChanged and 0x6 == 0) {
                    param = param or (if (composerTop.changed(scope)) 0x4 else 0x2)
                }
                if (paramChanged and 0x30 == 0) {
                    param = param or (if (composerTop.changed(idx)) 0x20 else 0x10)
                }
                if (composerTop.shouldExecute(param and 0x93 != 0x92, param and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, param, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val entry = (items as List<*>)[idx] as ChannelInfo
                    composerTop.startReplaceGroup(-1657183348)
                    val isCurrent = entry.id == selected as String?
                    val entryState = holder as PlayerUiState
                    // hasEpg is false both when the channel id has no key in epgByChannelId and
                    // when its value is null or empty, so a channel mapped to an empty value
                    // counts as having no guide data.
                    val hasEpg = !entryState.epgByChannelId[entry.id].isNullOrEmpty()

                    val outerModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        12f,
                        1f,
                    )
                    composerTop.startReplaceGroup(-1633490746)
                    val viewModel = state as PlayerViewModel
                    // The row callback is rebuilt when the view model instance or the entry
                    // changes. ItemSelectCallback gets the view model first and the entry second
                    // here, the reverse of kind 0's argument order.
                    val rowChanged = composerTop.changedInstance(viewModel) or composerTop.changed(entry)
                    var rowCallback = composerTop.rememberedValue()
                    if (rowChanged || rowCallback == Composer.Empty) {
                        rowCallback = ItemSelectCallback(3, viewModel, entry)
                        composerTop.updateRememberedValue(rowCallback)
                    }
                    val onRowClick = rowCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // The expand callback pairs the lookup function with this entry through
                    // ItemClickCallback and is rebuilt when either changes.
                    composerTop.startReplaceGroup(-1633490746)
                    val onToggle = lookup as Function1<ChannelInfo, Unit>
                    val expandChanged = composerTop.changed(onToggle) or composerTop.changed(entry)
                    var expandCallback = composerTop.rememberedValue()
                    if (expandChanged || expandCallback == Composer.Empty) {
                        expandCallback = ItemClickCallback(onToggle, entry, 0)
                        composerTop.updateRememberedValue(expandCallback)
                    }
                    val onExpandClick = expandCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // The card modifier here is built with 12f and 1f rather than kind 0's 16f and
                    // 4f. The row and expand callbacks go to a_2.g in that order, and
                    // MiniPlayerContent below receives the whole PlayerUiState.
                    val chosenModifier = androidx.compose.foundation.a_2.g(outerModifier, false, onRowClick, onExpandClick, 0xef)
                    SurfaceHelper.surface(
                        chosenModifier,
                        h21.a(8f),
                        ColorValue.transparent,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposerSteps.rememberComposableLambda(1389424044, true, MiniPlayerContent(hasEpg, entry, isCurrent, entryState), composerTop, 54),
                        composerTop,
                        12583296,
                        120,
                    )
                    composerTop.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerTop.skipToGroupEnd()
                }
            }

            // Guide entry row: items holds EpgEntry values, selected the nullable ChannelInfo
            // being shown, holder an AuthUiState, state the view model, and lookup a
            // MutableState<String?> holding the selected entry id shared by all rows.
            2 -> {
                val scope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composerTop = p3 as Composer

                var param = (p4 as Number).toInt()
                val paramChanged = param

                if (paramChanged and 0x6 == 0) {
                    param = param or (if (composerTop.changed(scope)) 0x4 else 0x2)
                }
                if (paramChanged and 0x30 == 0) {
                    param = param or (if (composerTop.changed(idx)) 0x20 else 0x10)
                }
                if (composerTop.shouldExecute(param and 0x93 != 0x92, param and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, param, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val item = (items as List<*>)[idx] as EpgEntry
                    composerTop.startReplaceGroup(1108191155)
                    // isFirst takes the entry's isCurrent flag and is passed as the last
                    // ItemRowContent argument below.
                    val isFirst = item.isCurrent
                    // Every row reads the same shared key, so changing its value recomposes each
                    // row that reads it. Only rows whose id equals the key get isSelected true.
                    val selectedKeyState = lookup as MutableState<String?>
                    val isSelected = selectedKeyState.value == item.id

                    val host: Context = composerTop.consume(LocalContext)
                    // The shown flag is remembered with no key, so each row keeps its own state,
                    // false at first, across recompositions for as long as the row stays in the
                    // composition.
                    composerTop.startReplaceGroup(1849434622)
                    var remRecord = composerTop.rememberedValue()
                    val remIdle = Composer.Empty
                    if (remRecord == remIdle) {
                        remRecord = mutableStateOf(false)
                        composerTop.updateRememberedValue(remRecord)
                    }
                    val shown = remRecord as MutableState<Boolean>
                    composerTop.endReplaceGroup()

                    // Timing example with now at 1,000: an entry from 500 to 900 is finished, so
                    // upcoming is true only if the channel is non-null and has hasCatchup. An
                    // entry starting at 1,200 is upcoming regardless. One from 500 to 1,500 is
                    // neither finished nor upcoming.
                    val now = System.currentTimeMillis()
                    val begins = item.startTime
                    val ends = item.endTime
                    val finished = ends < now
                    val plackend = selected as ChannelInfo?
                    val upcoming = begins > now || (finished && plackend != null && plackend.hasCatchup)

                    // The dialog check sits in its own replace group, so the groups after it line
                    // up the same whether or not lc0.a is emitted.
                    composerTop.startReplaceGroup(-1765346691)
                    if (shown.value) {
                        composerTop.startReplaceGroup(5004770)
                        var dialogCallback = composerTop.rememberedValue()
                        // The dismiss callback is built once and never rekeyed. That holds because
                        // the shown state it captures is itself remembered without keys and stays
                        // the same instance.
                        if (dialogCallback == remIdle) {
                            dialogCallback = BooleanSetter(shown, 1)
                            composerTop.updateRememberedValue(dialogCallback)
                        }
                        val onDismiss = dialogCallback as Function0<Unit>
                        composerTop.endReplaceGroup()

                        // lc0.a receives the dismiss callback and a remembered lambda wrapping
                        // SwitchComposable over the same shown state. It also receives
                        // ComposableSingletons.miniPlayerProFeature and
                        // ComposableSingletons.miniPlayerPremiumMessage.
                        lc0.a(
                            onDismiss,
                            ComposerSteps.rememberComposableLambda(1582436551, true, SwitchComposable(shown, 7), composerTop, 54),
                            null,
                            null,
                            null,
                            ComposableSingletons.miniPlayerProFeature,
                            ComposableSingletons.miniPlayerPremiumMessage,
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            0.0f,
                            null,
                            composerTop,
                            1769526,
                            0,
                            16284,
                        )
                    }
                    composerTop.endReplaceGroup()

                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        16f,
                        4f,
                    )
                    // StateUpdateCallback captures upcoming, the auth state, the channel, the
                    // entry, both times, the view model and shown. It is rebuilt when any of the
                    // first seven changes; shown is not a key because its remembered instance
                    // never changes.
                    composerTop.startReplaceGroup(-1224400529)
                    val player = holder as AuthUiState
                    val viewModel = state as PlayerViewModel
                    val rowChanged = composerTop.changed(upcoming) or composerTop.changedInstance(player) or
                        composerTop.changed(plackend) or composerTop.changed(item) or composerTop.changed(begins) or
                        composerTop.changed(ends) or composerTop.changedInstance(viewModel)
                    var rowCallback = composerTop.rememberedValue()
                    if (rowChanged || rowCallback == remIdle) {
                        rowCallback = StateUpdateCallback(upcoming, player, plackend, item, begins, ends, viewModel, shown)
                        composerTop.updateRememberedValue(rowCallback)
                    }
                    val onRowClick = rowCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // Because isSelected is a key, ToggleSelectCallback is replaced whenever this
                    // row's selection flips, so the captured flag always matches the key state at
                    // the last composition.
                    composerTop.startReplaceGroup(-1746271574)
                    val pageChanged = composerTop.changed(isSelected) or composerTop.changed(item)
                    var pageCallback = composerTop.rememberedValue()
                    if (pageChanged || pageCallback == remIdle) {
                        pageCallback = ToggleSelectCallback(isSelected, item, selectedKeyState)
                        composerTop.updateRememberedValue(pageCallback)
                    }
                    val onPageClick = pageCallback as Function0<Unit>
                    composerTop.endReplaceGroup()

                    // The row and selection callbacks go to a_2.g in that order, and
                    // ItemRowContent is built with 1 as its first argument plus isSelected and
                    // isFirst.
                    val chosenModifier = androidx.compose.foundation.a_2.g(rowModifier, false, onRowClick, onPageClick, 0xef)
                    SurfaceHelper.surface(
                        chosenModifier,
                        h21.a(8f),
                        ColorValue.transparent,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposerSteps.rememberComposableLambda(1366003279, true, ItemRowContent(1, item, isSelected, isFirst), composerTop, 54),
                        composerTop,
                        12583296,
                        120,
                    )
                    composerTop.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerTop.skipToGroupEnd()
                }
            }

            // Navigation destination: no skip test is made, so every invocation emits a group.
            // items is the NavigatorState, selected the entry compared with its current entry,
            // holder the SaveableStateHolder, state a MutableState<Boolean> and lookup a State
            // holding the entry list.
            3 -> {
                val scope = p1 as NavSaveableEntry
                var entry = p2 as NavEntry?
                val composerTop = p3 as Composer
                val changedParam = (p4 as Number).toInt()

                if (isTraceInProgress()) {
                    traceEventStart(820763100, changedParam, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:688)")
                }
                val backEntry = items as NavigatorState
                // Filtering applies only when state is false and the navigator's current entry
                // differs from selected. Otherwise the entry passed in is used as it is.
                val isCurrentEntry = backEntry.currentEntry.value == selected as NavEntry?
                if (!(state as MutableState<Boolean>).value && !isCurrentEntry) {
                    // Keep the entry only while it is still among the visible entries.
                    val visibleEntries = (lookup as State<List<NavEntry?>>).value
                    // The scan walks backward from the end and stops at the first element equal to
                    // entry. An empty list, or no equal element, leaves match null, so nothing is
                    // emitted for this entry.
                    val iterator = visibleEntries.listIterator(visibleEntries.size)
                    var match: NavEntry? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate) {
                            match = candidate
                            break
                        }
                    }
                    entry = match
                }

                // The two outcomes open replace groups with different keys, so switching between
                // an absent and a present entry replaces the group's contents instead of reusing
                // them.
                if (entry == null) {
                    composerTop.startReplaceGroup(105930796)
                } else {
                    composerTop.startReplaceGroup(-1520603531)
                    val content: ComposableLambda =
                        ComposerSteps.rememberComposableLambda(-1263531443, true, ComposeLambda4(11, entry, scope), composerTop, 54)
                    // The content lambda wraps ComposeLambda4 with the entry and the
                    // AnimatedContentScope. It is handed to NavEntryProviders.provideOwners
                    // together with the entry and the SaveableStateHolder.
                    NavEntryProviders.provideOwners(entry, holder as SaveableStateHolder, content, composerTop, 384)
                }
                composerTop.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Episode row built by the secondary constructor: items holds UiEpisode values,
            // selected the PlayerUiState, holder the onDone Function0, state the view model and
            // lookup a MediaItem2.
            4 -> {
                val scope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composerTop = p3 as Composer

                var param = (p4 as Number).toInt()
                val paramChanged2 = param

                if (paramChanged2 and 0x6 == 0) {
                    param = param or (if (composerTop.changed(scope)) 0x4 else 0x2)
                }
                if (paramChanged2 and 0x30 == 0) {
                    param = param or (if (composerTop.changed(idx)) 0x20 else 0x10)
                }

                if (composerTop.shouldExecute(param and 0x93 != 0x92, param and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, param, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val item = (items as List<*>)[idx] as UiEpisode
                    composerTop.startReplaceGroup(-344567873)
                    // When no episode is selected the right side is null, so no row with a
                    // non-null episodeId is marked selected.
                    val isSelected = item.episodeId == (selected as PlayerUiState).selectedEpisode?.episodeId

                    val cardModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        16f,
                        4f,
                    )
                    // DispatchCallback captures the view model, the item and onDone. It is rebuilt
                    // when the view model or item instance changes or when onDone no longer
                    // compares equal.
                    composerTop.startReplaceGroup(-1746271574)
                    val viewModel = state as PlayerViewModel
                    val instanceChanged = composerTop.changedInstance(viewModel) or composerTop.changedInstance(item)
                    val onDone = holder as Function0<Unit>
                    val selectChanged = instanceChanged or composerTop.changed(onDone)
                    var selectCallback = composerTop.rememberedValue()
                    if (selectChanged || selectCallback == Composer.Empty) {
                        selectCallback = DispatchCallback(viewModel, item, onDone, 2)
                        composerTop.updateRememberedValue(selectCallback)
                    }
                    val onCardSelect = selectCallback as Function0<Unit>
                    composerTop.endReplaceGroup()
                    // Only the single select callback is used, passed to a_2.e with null in the
                    // argument before it.
                    val chosenModifier = androidx.compose.foundation.a_2.e(cardModifier, false, null, onCardSelect, 15)

                    val row = composerTop
                    // The colour choice has its own replace group, so the composer's structure
                    // after it is identical whether or not the colour scheme is read.
                    row.startReplaceGroup(820186607)

                    // Selected rows use the theme's primary colour at 0.3 alpha, read from
                    // LocalColorScheme; all other rows stay transparent.
                    val surfaceColor = if (isSelected) {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val scheme = row.consume(LocalColorScheme.local)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        ColorValue.withAlpha(scheme.primary, 0.3f)
                    } else {
                        ColorValue.transparent
                    }
                    row.endReplaceGroup()

                    // SelectedItemContent receives the episode, lookup cast to MediaItem2 and
                    // isSelected, inside a composable lambda remembered on the same composer.
                    SurfaceHelper.surface(
                        chosenModifier,
                        h21.a(8f),
                        surfaceColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposerSteps.rememberComposableLambda(1891572446, true, SelectedItemContent(item, lookup as MediaItem2, isSelected), row, 54),
                        row,
                        12582912,
                        120,
                    )
                    // row is the same composer under another name, so this closes the group opened
                    // after the item was read.
                    row.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerTop.skipToGroupEnd()
                }
            }

            else -> {
                // Default episode row: items holds UiEpisode values, selected a CoroutineScope,
                // holder a CounterState, state a MutableState<String?> holding the selected
                // episode id, and lookup a MediaItem2.
                val scope = p1 as LazyItemScope
                val idx = (p2 as Number).toInt()
                val composerTop = p3 as Composer

                var param = (p4 as Number).toInt()
                val paramChanged2 = param

                if (paramChanged2 and 0x6 == 0) {
                    param = param or (if (composerTop.changed(scope)) 0x4 else 0x2)
                }
                if (paramChanged2 and 0x30 == 0) {
                    param = param or (if (composerTop.changed(idx)) 0x20 else 0x10)
                }
                if (composerTop.shouldExecute(param and 0x93 != 0x92, param and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, param, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // An index past the list end throws from List.get.
                    val item = (items as List<*>)[idx] as UiEpisode
                    composerTop.startReplaceGroup(1011151927)
                    val episodeId = item.episodeId
                    val itemSpacing = PlayerComposables.ItemSpacing
                    val stateRef = state as MutableState<String?>
                    // Selection is read from the shared state, so writing a new id recomposes the
                    // rows reading it. A null value matches no episode whose id is non-null.
                    val isSelected = episodeId == stateRef.value

                    val cardModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        16f,
                        4f,
                    )
                    // ItemClickAction captures the item, the coroutine scope, the selection state
                    // and the counter. It is rebuilt when the item or scope instance or the
                    // counter changes; the selection state object is not a key.
                    composerTop.startReplaceGroup(-1224400529)
                    val itemChanged = composerTop.changedInstance(item)
                    val handler = selected as CoroutineScope
                    val handlerChanged = itemChanged or composerTop.changedInstance(handler)
                    val listener = holder as CounterState
                    val callbackChanged = handlerChanged or composerTop.changed(listener)
                    var remRecord = composerTop.rememberedValue()
                    if (callbackChanged || remRecord == Composer.Empty) {
                        remRecord = ItemClickAction(item, handler, stateRef, listener, 1)
                        composerTop.updateRememberedValue(remRecord)
                    }
                    val cardCallback = remRecord as Function0<Unit>
                    composerTop.endReplaceGroup()

                    val chosenModifier = androidx.compose.foundation.a_2.e(cardModifier, false, null, cardCallback, 15)

                    val row = composerTop
                    row.startReplaceGroup(32645156)

                    // Same colour rule as kind 4: primary at 0.3 alpha when selected, transparent
                    // otherwise, kept inside its own group.
                    val surfaceColor = if (isSelected) {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val scheme = row.consume(LocalColorScheme.local)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        ColorValue.withAlpha(scheme.primary, 0.3f)
                    } else {
                        ColorValue.transparent
                    }
                    row.endReplaceGroup()

                    SurfaceHelper.surface(
                        chosenModifier,
                        h21.a(8f),
                        surfaceColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposerSteps.rememberComposableLambda(-1795044619, true, SelectedItemContent(item, lookup as MediaItem2, isSelected), row, 54),
                        row,
                        12582912,
                        120,
                    )
                    row.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composerTop.skipToGroupEnd()
                }
            }
        }
        // The result is always Unit; all output goes through the composer passed as p3.
        return Unit
    }
}
