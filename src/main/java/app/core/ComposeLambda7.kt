/*
 * Runs one of five composable bodies through a single three-argument function object, chosen by
 * the kind each constructor sets. invoke casts the six stored slots back to the types that the
 * chosen branch expects, so each constructor and its branch must change together. Every branch
 * reads the Composer from p2 and the change flags from p3, and only kind 0 reads p1, as
 * PaddingValues. Each body places its layout nodes and remembers its click, focus and key
 * handlers, keyed on the values they capture, so the handlers survive recomposition. When tracing
 * is active, each body is wrapped in a trace event.
 */
@file:OptIn(InternalComposeApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import app.core.A20
import app.core.Es1
import app.core.Hy0
import app.core.OD
import app.core.Ov
import app.core.U7
import app.core.gw1
import app.core.h21
import app.core.jR
import app.core.oA
import app.core.pA
import app.core.z20
import android.app.Activity
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import android.media.AudioManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Holds the captured values of five composable bodies; kind selects which body invoke runs.
class ComposeLambda7 private constructor(
    val kind: Int,
    val captured: Any?,
    val callback: Any?,
    val stateFirst: Any?,
    val stateSecond: Any?,
    val stateThird: Any?,
    val stateFourth: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kind 0 keeps every argument in its own slot. The list branch casts the value of stateFourth
     * to AuthUiState.
     */
    constructor(captured: AuthViewModel, callback: z20, stateFirst: MutableState<*>, stateSecond: MutableState<*>, stateThird: MutableState<*>, stateFourth: State<*>) : this(
        0,
        captured,
        callback,
        stateFirst,
        stateSecond,
        stateThird,
        stateFourth
    )

    /**
     * Slots are reordered here. The MutableState goes into stateFirst, the A20 into stateSecond,
     * the String into stateThird and the FocusRequester into stateFourth. The kind 1 branch of invoke casts
     * them in exactly that order, so both sides must change together.
     */
    constructor(captured: List<*>, callback: Map<*, *>, stateFirst: A20<*, *>, stateSecond: String, stateThird: FocusRequester, stateFourth: MutableState<*>) : this(
        1,
        captured,
        callback,
        stateFourth,
        stateFirst,
        stateSecond,
        stateThird
    )

    /**
     * The scope goes into stateFourth, captured holds the focus requester and callback holds
     * the unlock action.
     */
    constructor(callback: z20, captured: FocusRequester, scope: OD, stateFirst: MutableState<*>, stateSecond: MutableState<*>, stateThird: MutableState<*>) : this(
        2,
        captured,
        callback,
        stateFirst,
        stateSecond,
        stateThird,
        scope
    )

    /**
     * Kind 3 shuffles its slots. The PlayerController2 stays in stateFirst, and the State passed
     * as stateThird lands in stateSecond, where invoke reads it as brightness. The AudioManager
     * lands in stateThird, and the State passed as stateSecond lands in stateFourth, where invoke
     * reads it as volume. The kind 3 branch casts by this exact mapping, so a swapped argument
     * shows up as a ClassCastException or as the wrong slider.
     */
    constructor(captured: Activity, stateFirst: PlayerController2, stateSecond: State<*>, callback: z20, stateThird: State<*>, stateFourth: android.media.AudioManager) : this(
        3,
        captured,
        callback,
        stateFirst,
        stateThird,
        stateFourth,
        stateSecond
    )

    /**
     * Kind 4 moves every argument. The MutableIntState goes to callback, and the three
     * MutableStates go to stateFirst, stateSecond and stateThird in order. The State passed as
     * callback goes to stateFourth. The else branch of invoke reads these as counter, message,
     * text, flag and watched state, and reads captured as the String label.
     */
    constructor(stateFirst: MutableIntState, stateSecond: MutableState<*>, stateThird: MutableState<*>, stateFourth: MutableState<*>, callback: State<*>, captured: String) : this(
        4,
        captured,
        stateFirst,
        stateSecond,
        stateThird,
        stateFourth,
        callback
    )

    /**
     * The when on kind picks one body per call. Kinds 0 to 3 have their own branches, and every
     * other kind falls to the else branch, which only the kind 4 constructor produces. p2 must be
     * a Composer and p3 a Number in every branch, or the casts throw.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kinds 1 to 3 start their modifier chains from this value. Kind 0 builds on fillMaxSize
        // instead, and kind 4 uses no modifier here.
        val baseModifier = Hy0.a
        when (kind) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                var changedFlags = (p3 as Number).toInt()
                // If the bits under mask 6 are clear, the caller gave no change information for
                // padding, so the composer is asked directly. The result 4 marks padding as
                // changed and 2 as unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composer.changed(padding)) 4 else 2)
                }
                // Masking with 0x13 yields 18 only when bits 0x10 and 0x2 are set and bit 0x1 is
                // clear. For example, flags 0x12 with unchanged padding give 18, and a skipping
                // composer keeps the whole group as it was. Flags 0x14 with changed padding give
                // 0x10, so the body runs again.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This trace is opened only while tracing is active. It is closed at the end
                    // of the branch, depending on the result of closeScope.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1411336478, changedFlags, -1,
                            "com.example.iptvverse.ui.screens.ParentalControlScreen.<anonymous>.<anonymous>.<anonymous> (ParentalControlScreen.kt:167)"
                        )
                    }
                    // The same fillMaxSize value serves both the outer box, with padding added,
                    // and the inner box that holds the progress indicator.
                    val fillMaxSize = androidx.compose.foundation.layout.c.c
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, padding)
                    val boxPolicy = BoxLayout.boxMeasurePolicy(jR.b, false)
                    // The key hash and the local map are read before the node starts, so they
                    // describe this position in the composition. Both are written into the node
                    // just below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = FirebaseAuthHolder.materializeModifier<Modifier>(composer, boxModifier)
                    val nodeFactory = oA.b
                    // A null applier means this composer cannot build nodes, so invalidApplier
                    // runs before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On the first composition a fresh node is made from nodeFactory. On later
                    // compositions the node already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the local map and the materialized modifier are written
                    // into the node, each with its own setter taken from oA.
                    val nodeUpdater = Updater.constructor_impl(composer)
                    val setPolicy = oA.f
                    Updater.set_impl_2(nodeUpdater, boxPolicy, setPolicy)
                    val setLocalMap = oA.e
                    Updater.set_impl_2(nodeUpdater, localMap, setLocalMap)
                    val setKeyHash = oA.g
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the new hash. Recompositions at the same position therefore
                    // skip the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        StringConcat.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = oA.d
                    Updater.set_impl_2(nodeUpdater, materialized, setModifier)
                    // All conditional content of the box sits inside this replace group, so
                    // switching between loading, lists and empty does not disturb the groups
                    // around it.
                    composer.startReplaceGroup(1725036347)
                    // When stateFirst holds false, no child is placed and the box stays empty.
                    // stateFirst must hold a Boolean, or the cast throws.
                    if ((stateFirst as MutableState<*>).value as Boolean) {
                        // When stateSecond is true, only the progress indicator is shown, even if lists
                        // are already present in stateThird.
                        if ((stateSecond as MutableState<*>).value as Boolean) {
                            // The loading, lists and empty cases each use their own group key, so
                            // the remembered values of one case are never handed to another.
                            composer.startReplaceGroup(1936565242)
                            // The inner box gets a policy built from jR.f, unlike the outer box,
                            // which uses jR.b. Its modifier is plain fillMaxSize, without padding.
                            val centerPolicy = BoxLayout.boxMeasurePolicy(jR.f, false)
                            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                            val innerLocalMap = composer.currentCompositionLocalMap
                            val innerMaterialized = FirebaseAuthHolder.materializeModifier<Modifier>(composer, fillMaxSize)
                            if (composer.applier == null) {
                                invalidApplier()
                            }
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // initNode receives the policy and local map together with their
                            // setters. The composer it returns carries the key hash and modifier
                            // updates for the inner node.
                            val innerComposer = StringConcat.initNode(composer, centerPolicy, setPolicy, innerLocalMap, setLocalMap)
                            if (innerComposer.inserting || innerComposer.rememberedValue() != innerKeyHash) {
                                StringConcat.updateKeyHash(innerKeyHash, innerComposer, innerKeyHash, setKeyHash)
                            }
                            Updater.set_impl_2(Updater.constructor_impl(innerComposer), innerMaterialized, setModifier)
                            DividerComposable.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                            // endNode closes the inner box node before its replace group ends,
                            // keeping nodes and groups properly nested.
                            composer.endNode()
                            composer.endReplaceGroup()
                        } else {
                            val listsState = stateThird as MutableState<*>
                            // stateThird holds a Triple or null; null leaves the box empty.
                            if (listsState.value as Triple<*, *, *>? != null) {
                                composer.startReplaceGroup(1936829765)
                                // Each of the three reads casts the Triple again and asserts that
                                // it is not null. Its first, second and third parts must be Lists,
                                // or the cast throws.
                                val firstList = (listsState.value as Triple<*, *, *>?)!!.first as List<*>
                                val secondList = (listsState.value as Triple<*, *, *>?)!!.second as List<*>
                                val thirdList = (listsState.value as Triple<*, *, *>?)!!.third as List<*>
                                // The locked ids are read from the state in stateFourth each time
                                // this branch runs, so a change to that state is seen on the next
                                // pass.
                                val lockedItems = ((stateFourth as State<*>).value as AuthUiState).lockedItemIds
                                composer.startReplaceGroup(-1633490746)
                                val viewModel = captured as AuthViewModel
                                // The handler is rebuilt when the view model instance or onDone
                                // changes, or on the first pass, when the slot holds
                                // Composer.Empty. Otherwise the stored IndexedPairLambda is
                                // reused, so categoryLists receives the same callback object
                                // across recompositions.
                                val changedInstance = composer.changedInstance(viewModel)
                                val onDone = callback as z20
                                val invalid = changedInstance or composer.changed(onDone)
                                var remembered = composer.rememberedValue()
                                if (invalid || remembered === Composer.Empty) {
                                    remembered = IndexedPairLambda(5, viewModel, onDone)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onItemChanged = remembered as Function1<*, *>
                                composer.endReplaceGroup()
                                ParentalContent.categoryLists(firstList, secondList, thirdList, lockedItems, onItemChanged, composer, 0)
                                composer.endReplaceGroup()
                            } else {
                                // An empty group is still opened and closed when the Triple is
                                // null. The group sequence then stays the same shape as in the
                                // other cases.
                                composer.startReplaceGroup(1937438078)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    // The trace is ended only when closeScope returns true.
                    if (StringConcat.closeScope(composer)) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Masking with 0x11 yields 16 only when bit 0x10 is set and bit 0x1 is clear.
                // Flags 0x10 let a skipping composer skip the chips, while flags 0x11 force them
                // to be rebuilt.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -953888274, changedFlags, -1,
                            "com.example.iptvverse.ui.screens.GenreFilterChip.<anonymous>.<anonymous> (PlayerScreen.kt:6003)"
                        )
                    }
                    val genres = captured as List<*>
                    // One chip is emitted per list entry, in list order. index feeds the key
                    // handler, and every entry must be a String.
                    genres.forEachIndexed { index, item ->
                        val genre = item as String
                        composer.startReplaceGroup(1849434622)
                        // The focus flag is remembered without keys, so each chip position creates
                        // it once, as false, and keeps it across recompositions.
                        var focusedValue = composer.rememberedValue()
                        if (focusedValue === Composer.Empty) {
                            focusedValue = mutableStateOf(false)
                            composer.updateRememberedValue(focusedValue)
                        }
                        val focusedState = focusedValue as MutableState<*>
                        composer.endReplaceGroup()
                        val focusRequesters = callback as Map<*, *>
                        // The requester map must contain every genre in the list. A missing entry
                        // makes the !! throw a NullPointerException.
                        val requester = focusRequesters[genre]!! as FocusRequester
                        val selectedGenre = stateThird as String
                        // The chip text is a remembered composable lambda. It receives the chip's
                        // focus state, its genre and the selected genre from stateThird, so it can
                        // render each of these.
                        val itemText = ComposerSteps.rememberComposableLambda(
                            -448721756, true,
                            ComposableTextLambda(focusedState, genre, selectedGenre, 5), composer, 54
                        )
                        composer.startReplaceGroup(-1224400529)
                        val onGenreSelected = stateSecond as Function1<*, *>
                        // The click handler is rebuilt only when the selection callback or the
                        // genre changes. It also captures chipRequester and expandedState, but
                        // changes to those two do not rebuild it.
                        val invalid = composer.changed(onGenreSelected) or composer.changed(genre)
                        var clickValue = composer.rememberedValue()
                        val expandedState = stateFirst as MutableState<*>
                        val chipRequester = stateFourth as FocusRequester
                        if (invalid || clickValue === Composer.Empty) {
                            clickValue = ClickHandlerLambda(onGenreSelected, genre, chipRequester, expandedState, 8)
                            composer.updateRememberedValue(clickValue)
                        }
                        val onClick = clickValue as z20
                        composer.endReplaceGroup()
                        // The chip's own requester from the map is chained onto baseModifier
                        // first. The focus-change handler, the focusable step and the key handler
                        // are chained after it, in that order.
                        val requesterModifier = androidx.compose.ui.focus.a_2.b(baseModifier, requester)
                        composer.startReplaceGroup(5004770)
                        var focusValue = composer.rememberedValue()
                        if (focusValue === Composer.Empty) {
                            // The focus setter is remembered once per chip with no keys, because
                            // it only writes to focusedState, which is itself stable.
                            focusValue = StateSetterLambda(focusedState, 16)
                            composer.updateRememberedValue(focusValue)
                        }
                        val onFocusChanged = focusValue as Function1<*, *>
                        composer.endReplaceGroup()
                        val focusableModifier = androidx.compose.foundation.a_2.i(
                            androidx.compose.ui.focus.a_2.c(requesterModifier, onFocusChanged), false,
                            null, 3
                        )
                        composer.startReplaceGroup(-1224400529)
                        // The key handler captures genres, the requester map, the index and the
                        // selection callback. Any of these changing, including a new list or map
                        // instance, rebuilds it. This prevents stale neighbours from being used.
                        val keyInvalid = composer.changed(onGenreSelected) or composer.changed(genre) or composer.changed(index) or
                            composer.changedInstance(genres) or composer.changedInstance(focusRequesters)
                        var keyValue = composer.rememberedValue()
                        if (keyInvalid || keyValue === Composer.Empty) {
                            keyValue = GenreMenuKeyHandler(focusedState, onGenreSelected, genre, chipRequester, index, genres, focusRequesters, expandedState)
                            composer.updateRememberedValue(keyValue)
                        }
                        val onKeyEvent = keyValue as Function1<*, *>
                        composer.endReplaceGroup()
                        U7.b(
                            itemText, onClick, androidx.compose.ui.input.key.a_2.a(focusableModifier, onKeyEvent), false, null, null, composer,
                            6, 504
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                // This branch has no skip check. The body runs on every call, and only the
                // remember blocks keep its handlers stable.
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -330036550, changedFlags, -1,
                        "com.example.iptvverse.ui.components.videoplayer.ScreenLockOverlay.<anonymous>.<anonymous> (ScreenLockOverlay.kt:128)"
                    )
                }
                composer.startReplaceGroup(-1633490746)
                // callback is cast to Function0 here, so the z20 passed to the kind 2 constructor
                // must also be a Function0, or this line throws.
                val onUnlock = callback as Function0<Any?>
                val changed = composer.changed(onUnlock)
                var clickValue = composer.rememberedValue()
                val overlayState = stateFirst as MutableState<*>
                if (changed || clickValue === Composer.Empty) {
                    // The click action is keyed only on onUnlock. It captures overlayState, whose
                    // identity is not part of the key.
                    clickValue = ActionCallback(onUnlock, overlayState, 6)
                    composer.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as Function0<Any?>
                composer.endReplaceGroup()
                // captured must hold the FocusRequester from the kind 2 constructor. It is
                // attached to a chain that starts from baseModifier with the 72f value.
                val requesterModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.p(baseModifier, 72f), captured as FocusRequester)
                composer.startReplaceGroup(-1224400529)
                val scope = stateFourth as OD
                // The focus handler is rebuilt only when the scope instance changes. Its captured
                // states, focused, overlay and secondary, do not invalidate it.
                val changedInstance = composer.changedInstance(scope)
                var focusValue = composer.rememberedValue()
                val focusedState = stateSecond as MutableState<*>
                if (changedInstance || focusValue === Composer.Empty) {
                    val secondaryState = stateThird as MutableState<*>
                    focusValue = DispatchLambda(scope, focusedState, overlayState, secondaryState, 11)
                    composer.updateRememberedValue(focusValue)
                }
                val onFocusChanged = focusValue as Function1<*, *>
                composer.endReplaceGroup()
                val focusModifier = androidx.compose.ui.focus.a_2.c(requesterModifier, onFocusChanged)
                composer.startReplaceGroup(-1746271574)
                val keyChanged = composer.changed(onUnlock)
                var keyValue = composer.rememberedValue()
                if (keyChanged || keyValue === Composer.Empty) {
                    // The key handler captures the focus and overlay states and onUnlock, and is
                    // rebuilt when onUnlock changes.
                    keyValue = KeyEventLambda(2, focusedState, overlayState, onUnlock)
                    composer.updateRememberedValue(keyValue)
                }
                val onKeyEvent = keyValue as Function1<*, *>
                composer.endReplaceGroup()
                val keyModifier = androidx.compose.ui.input.key.a_2.a(focusModifier, onKeyEvent)
                // Focus drives the whole look. When focused, the control gets a 3 dp border in
                // Ov.d and a background derived from colors.c with 1.0f. When not focused, it gets
                // a 0 dp border in Ov.h and a background from colors.c with 0.85f.
                val borderWidth = if (focusedState.value as Boolean) 3f else 0f
                val borderColor = if (focusedState.value as Boolean) Ov.d else Ov.h
                val shape = h21.a
                val borderModifier = keyModifier.border(borderWidth.dp, Color(borderColor.toULong()), shape)
                val background: Long
                if (focusedState.value as Boolean) {
                    // The focused and unfocused colour lookups use different group keys, so
                    // flipping focus swaps one group for the other.
                    composer.startReplaceGroup(662523786)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    // The colour scheme is read from its composition local, so a theme change
                    // higher up recomposes this body.
                    val colors = composer.consume(LocalColorScheme.local) as ColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    background = Ov.c(colors.c, 1.0f)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(662527533)
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                        )
                    }
                    val colors = composer.consume(LocalColorScheme.local) as ColorScheme
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    background = Ov.c(colors.c, 0.85f)
                    composer.endReplaceGroup()
                }
                // The background step is chained after the border, and both use shape h21.a. The
                // clickable content comes from ScreenLockSingletons.iconContent.
                Es1.b(
                    onClick,
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.a_2.b(borderModifier, background, shape), false,
                        null, 3
                    ), false, null, ScreenLockSingletons.iconContent, composer, 196608, 28
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // The same mask as kind 1 applies: 16 after masking with 0x11 lets a skipping
                // composer skip both rows.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1272560873, changedFlags, -1,
                            "com.example.iptvverse.ui.components.videoplayer.PlayerSettingsOverlay.<anonymous> (VideoPlayer.kt:566)"
                        )
                    }
                    // The value 8 is used both in the column modifier and as the spacedBy gap for
                    // the column and both rows.
                    val spacing = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(baseModifier, 16f, spacing)
                    val arrangement = Arrangements.a
                    val columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.spacedBy(spacing), jR.x, composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = FirebaseAuthHolder.materializeModifier<Modifier>(composer, columnModifier)
                    val nodeFactory = oA.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The column node opened here stays open while both rows are placed as its
                    // children, up to the endNodes call at the end of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeUpdater = Updater.constructor_impl(composer)
                    val setPolicy = oA.f
                    Updater.set_impl_2(nodeUpdater, columnPolicy, setPolicy)
                    val setLocalMap = oA.e
                    Updater.set_impl_2(nodeUpdater, localMap, setLocalMap)
                    val setKeyHash = oA.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        StringConcat.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = oA.d
                    Updater.set_impl_2(nodeUpdater, materialized, setModifier)
                    // Both rows share this vertical alignment and the 8 gap, so the icons and
                    // sliders line up.
                    val rowAlignment = jR.v
                    val brightnessRowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(spacing), rowAlignment, composer, 54)
                    val brightnessKeyHash = composer.compositeKeyHashCode.hashCode()
                    val brightnessLocalMap = composer.currentCompositionLocalMap
                    val brightnessMaterialized = FirebaseAuthHolder.materializeModifier<Modifier>(composer, baseModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // The brightness row node starts here and is closed by the endNode call after
                    // its slider.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val brightnessComposer = StringConcat.initNode(composer, brightnessRowPolicy, setPolicy, brightnessLocalMap, setLocalMap)
                    if (brightnessComposer.inserting || brightnessComposer.rememberedValue() != brightnessKeyHash) {
                        StringConcat.updateKeyHash(brightnessKeyHash, brightnessComposer, brightnessKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(Updater.constructor_impl(brightnessComposer), brightnessMaterialized, setModifier)
                    // The icon vector is built on first use and stored in gw1.k, and later
                    // compositions reuse the stored object. Path coordinates lie in the 24 by 24
                    // viewport given to IconBuilder.
                    var brightnessIcon = gw1.k
                    if (brightnessIcon == null) {
                        val builder = IconBuilder("Filled.BrightnessMedium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = PathFillType.NonZero
                        val fillColor = Ov.b
                        val fillBrush = ColorValue.solid(fillColor)
                        val path = PathBuilder()
                        // The first subpath traces the closed outer outline. The second, starting
                        // at (12, 18), traces a right half circle of radius 6 centred on (12, 12).
                        path.moveTo(20.0f, 15.31f)
                        path.lineTo(23.31f, 12.0f)
                        path.lineTo(20.0f, 8.69f)
                        path.verticalLineTo(4.0f)
                        path.horizontalLineToRelative(-4.69f)
                        path.lineTo(12.0f, 0.69f)
                        path.lineTo(8.69f, 4.0f)
                        path.horizontalLineTo(4.0f)
                        path.verticalLineToRelative(4.69f)
                        path.lineTo(0.69f, 12.0f)
                        path.lineTo(4.0f, 15.31f)
                        path.verticalLineTo(20.0f)
                        path.horizontalLineToRelative(4.69f)
                        path.lineTo(12.0f, 23.31f)
                        path.lineTo(15.31f, 20.0f)
                        path.horizontalLineTo(20.0f)
                        path.verticalLineToRelative(-4.69f)
                        path.close()
                        path.moveTo(12.0f, 18.0f)
                        path.verticalLineTo(6.0f)
                        path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                        path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f)
                        path.close()
                        IconBuilder.addPath(builder, path.nodes, fillBrush)
                        brightnessIcon = builder.build()
                        gw1.k = brightnessIcon
                    }
                    val tint = Ov.d
                    // The icon uses tint Ov.d, the same value that is passed to the slider colours
                    // below.
                    ButtonComposable.Icon(brightnessIcon, "Brightness", null, tint, composer, 3120, 4)
                    val brightnessState = stateSecond as State<*>
                    // The brightness value comes from stateSecond, which the kind 3 constructor
                    // filled from its stateThird argument. It must hold a Number.
                    val brightness = (brightnessState.value as Number).toFloat()
                    composer.startReplaceGroup(-1224400529)
                    val activity = captured as Activity
                    // The brightness handler is keyed on the activity instance, the player
                    // controller and the volume state. It captures volumeState rather than
                    // brightnessState, so only these three changes rebuild it.
                    val activityChanged = composer.changedInstance(activity)
                    val playerState = stateFirst as PlayerController2
                    val playerChanged = activityChanged or composer.changed(playerState)
                    val volumeState = stateFourth as State<*>
                    val brightnessInvalid = playerChanged or composer.changed(volumeState)
                    var brightnessValue = composer.rememberedValue()
                    val onInteraction = callback as z20
                    if (brightnessInvalid || brightnessValue === Composer.Empty) {
                        brightnessValue = DispatchLambda(onInteraction, activity, playerState, volumeState, 14)
                        composer.updateRememberedValue(brightnessValue)
                    }
                    val onBrightnessChange = brightnessValue as Function1<*, *>
                    composer.endReplaceGroup()
                    // Both sliders are wrapped by focusableControl with the same onInteraction
                    // callback, so input on either slider reaches it.
                    val brightnessSliderModifier = DpadModifiers.focusableControl(baseModifier.fillMaxWidth(1.0f), null, onInteraction, composer, 3072, 3)
                    val range = 0.0f..1.0f
                    val sliderDefaults = SliderStyles.instance
                    // The brightness slider is bounded to the range 0 to 1. Its thumb and active
                    // colours both come from jR.w(composer).a_3, and its inactive colour is tint
                    // with 0.3f.
                    Sliders.slider(
                        brightness, onBrightnessChange, brightnessSliderModifier, false, range,
                        SliderStyles.colors(jR.w(composer).a_3, jR.w(composer).a_3, Ov.c(tint, 0.3f), composer, 3072), null,
                        composer, 0, 360
                    )
                    // This closes the brightness row, so the volume row below becomes the next
                    // child of the column rather than nesting inside the brightness row.
                    composer.endNode()
                    val volumeRowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(spacing), rowAlignment, composer, 54)
                    val volumeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val volumeLocalMap = composer.currentCompositionLocalMap
                    val volumeMaterialized = FirebaseAuthHolder.materializeModifier<Modifier>(composer, baseModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val volumeComposer = StringConcat.initNode(composer, volumeRowPolicy, setPolicy, volumeLocalMap, setLocalMap)
                    if (volumeComposer.inserting || volumeComposer.rememberedValue() != volumeKeyHash) {
                        StringConcat.updateKeyHash(volumeKeyHash, volumeComposer, volumeKeyHash, setKeyHash)
                    }
                    Updater.set_impl_2(Updater.constructor_impl(volumeComposer), volumeMaterialized, setModifier)
                    var volumeIcon: ImageVector?
                    if ((volumeState.value as Number).toFloat() == 0.0f) {
                        volumeIcon = IconCache.volumeOff
                        if (volumeIcon == null) {
                            val builder = IconBuilder("Filled.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = PathFillType.NonZero
                            val fillColor = Ov.b
                            val fillBrush = ColorValue.solid(fillColor)
                            // pathStartingAt returns a path already moved to (16.5, 12), so the
                            // first curve starts from that point.
                            val path = ComposeTextUtil.pathStartingAt(16.5f, 12.0f)
                            path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.verticalLineToRelative(2.21f)
                            path.lineToRelative(2.45f, 2.45f)
                            path.curveToRelative(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
                            path.close()
                            path.moveTo(19.0f, 12.0f)
                            path.curveToRelative(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
                            path.lineToRelative(1.51f, 1.51f)
                            path.curveTo(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
                            path.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                            path.moveTo(4.27f, 3.0f)
                            path.lineTo(3.0f, 4.27f)
                            path.lineTo(7.73f, 9.0f)
                            path.lineTo(3.0f, 9.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.verticalLineToRelative(-6.73f)
                            path.lineToRelative(4.25f, 4.25f)
                            path.curveToRelative(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
                            path.lineTo(19.73f, 21.0f)
                            path.lineTo(21.0f, 19.73f)
                            path.lineToRelative(-9.0f, -9.0f)
                            path.lineTo(4.27f, 3.0f)
                            path.close()
                            path.moveTo(12.0f, 4.0f)
                            path.lineTo(9.91f, 6.09f)
                            path.lineTo(12.0f, 8.18f)
                            path.lineTo(12.0f, 4.0f)
                            path.close()
                            IconBuilder.addPath(builder, path.nodes, fillBrush)
                            volumeIcon = builder.build()
                            IconCache.volumeOff = volumeIcon
                        }
                    } else if ((volumeState.value as Number).toFloat() < 0.5f) {
                        volumeIcon = IconCache.volumeDown
                        if (volumeIcon == null) {
                            val builder = IconBuilder("Filled.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = PathFillType.NonZero
                            val fillColor = Ov.b
                            val fillBrush = ColorValue.solid(fillColor)
                            val path = ComposeTextUtil.pathStartingAt(18.5f, 12.0f)
                            path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.verticalLineToRelative(8.05f)
                            path.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                            path.close()
                            path.moveTo(5.0f, 9.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.verticalLineTo(4.0f)
                            path.lineTo(9.0f, 9.0f)
                            path.horizontalLineTo(5.0f)
                            path.close()
                            IconBuilder.addPath(builder, path.nodes, fillBrush)
                            volumeIcon = builder.build()
                            IconCache.volumeDown = volumeIcon
                        }
                    } else {
                        volumeIcon = IconCache.volumeUp
                        if (volumeIcon == null) {
                            val builder = IconBuilder("Filled.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = PathFillType.NonZero
                            val fillColor = Ov.b
                            val fillBrush = ColorValue.solid(fillColor)
                            val path = PathBuilder()
                            path.moveTo(3.0f, 9.0f)
                            path.verticalLineToRelative(6.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineToRelative(5.0f, 5.0f)
                            path.lineTo(12.0f, 4.0f)
                            path.lineTo(7.0f, 9.0f)
                            path.lineTo(3.0f, 9.0f)
                            path.close()
                            path.moveTo(16.5f, 12.0f)
                            path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                            path.verticalLineToRelative(8.05f)
                            path.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                            path.close()
                            path.moveTo(14.0f, 3.23f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                            path.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f)
                            path.verticalLineToRelative(2.06f)
                            path.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
                            path.reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f)
                            path.close()
                            IconBuilder.addPath(builder, path.nodes, fillBrush)
                            volumeIcon = builder.build()
                            IconCache.volumeUp = volumeIcon
                        }
                    }
                    // The volume icon shares the tint and the flags of the brightness icon.
                    ButtonComposable.Icon(volumeIcon, "Volume", null, tint, composer, 3120, 4)
                    val volume = (volumeState.value as Number).toFloat()
                    composer.startReplaceGroup(-1224400529)
                    val audioManager = stateThird as AudioManager
                    // The volume handler is keyed on the AudioManager instance, the player
                    // controller and the brightness state, mirroring the cross-capture of the
                    // brightness handler.
                    val volumeInvalid = composer.changedInstance(audioManager) or composer.changed(playerState) or composer.changed(brightnessState)
                    var volumeValue = composer.rememberedValue()
                    if (volumeInvalid || volumeValue === Composer.Empty) {
                        volumeValue = DispatchLambda(onInteraction, audioManager, playerState, brightnessState, 15)
                        composer.updateRememberedValue(volumeValue)
                    }
                    val onVolumeChange = volumeValue as Function1<*, *>
                    composer.endReplaceGroup()
                    // The volume slider repeats the brightness slider's range and colours, with a
                    // fresh focusableControl modifier of its own.
                    Sliders.slider(
                        volume, onVolumeChange, DpadModifiers.focusableControl(baseModifier.fillMaxWidth(1.0f), null, onInteraction, composer, 3072, 3), false,
                        0.0f..1.0f,
                        SliderStyles.colors(jR.w(composer).a_3, jR.w(composer).a_3, Ov.c(tint, 0.3f), composer, 3072), null,
                        composer, 0, 360
                    )
                    // endNodes closes the open nodes of this branch, and its result decides
                    // whether the trace is ended.
                    if (StringConcat.endNodes(composer)) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // Like kind 2, this branch has no skip check and rebuilds the overlay on every
                // call.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -867371373, changedFlags, -1,
                        "com.example.iptvverse.ui.composables.VideoPlayerView.<anonymous>.<anonymous> (VideoPlayerView.kt:1046)"
                    )
                }
                val messageState = stateFirst as MutableState<*>
                // A null message renders nothing. Only the trace events run in that case.
                val message = messageState.value as PlayerMessage?
                if (message != null) {
                    val textState = stateSecond as MutableState<*>
                    // The text may be null and is passed to the overlay as it is.
                    val text = textState.value as String?
                    composer.startReplaceGroup(-1224400529)
                    // The action is rebuilt when the label in captured or the watched state
                    // changes. Changes to the counter, message, text or flag states do not rebuild
                    // it.
                    val changed = composer.changed(captured as String)
                    val watchedState = stateFourth as State<*>
                    val invalid = changed or composer.changed(watchedState)
                    var actionValue = composer.rememberedValue()
                    if (invalid || actionValue === Composer.Empty) {
                        val flagState = stateThird as MutableState<*>
                        val counterState = callback as MutableIntState
                        val label = captured as String
                        // The action receives every state of this kind and the label, so it can
                        // read and update the counter, message, text and flag states when it runs.
                        actionValue = PlayerOverlayAction(counterState, messageState, textState, flagState, watchedState, label)
                        composer.updateRememberedValue(actionValue)
                    }
                    val onAction = actionValue as z20
                    composer.endReplaceGroup()
                    // The overlay receives the current message, the label, the text and the
                    // remembered action.
                    PlayerMessageOverlay.content(message, captured as String, text, onAction, composer, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
