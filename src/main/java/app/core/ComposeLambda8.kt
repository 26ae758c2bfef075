/*
 * Renders several list rows, grid cells and navigation destinations as Compose lambda bodies, with
 * one invoke method choosing the body by the kind number. The four constructor values carry each
 * body's inputs, such as a list to index, view models, states and callbacks, and each body casts
 * them to the types it needs. Item bodies first work out from the changed flags and the composer
 * whether their scope or index changed, and skip themselves when nothing did; the two destination
 * bodies run on every call. Each body keeps its callbacks as remembered values in the composer. A
 * handler instance is reused across recompositions until one of the values it closes over is
 * reported as changed.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.dramerix.iptvverse.R

/**
 * Composable lambda bodies for several screens; [kind] selects which body runs
 * and the four captured values are interpreted per kind.
 */
class ComposeLambda8(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the episode-row body (kind 4) and moves the values into the slots that body reads:
     * the episode list in primary, the view model in secondary, the current episode id in tertiary
     * and the click callback in quaternary. The slot order differs from this parameter order, so a
     * caller of the primary constructor must follow the slot order instead.
     */
    constructor(
        episodes: List<*>,
        currentEpisodeId: String,
        onEpisodeClick: Function1<*, *>,
        playerViewModel: PlayerViewModel
    ) : this(episodes, playerViewModel, currentEpisodeId, onEpisodeClick, 4)

    /**
     * Takes the item or animation scope, the item index or back-stack entry, the composer and the
     * changed bit flags, then casts each one to what the chosen kind expects. A kind paired with
     * arguments of another shape throws ClassCastException on the first cast. Every branch returns
     * Unit.
     */
    override fun invoke(scopeArg: Any?, valueArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0 to 5 have their own branches; any other value, negatives included, runs the
        // video-quality row in the else branch.
        when (kind) {
            4 -> {
                val scope = scopeArg as LazyItemScope
                val index = (valueArg as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Bits 1 and 2 hold the scope's state. If the caller left both clear, the composer
                // is asked and 4 (changed) or 2 (unchanged) is added. Otherwise the caller's bits
                // stand and changed(scope) is never called.
                val scopeDirty =
                    changedFlags or (if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) else 0)
                // Bits 4 and 5 do the same for the index, with 32 for changed and 16 for
                // unchanged.
                val dirty =
                    if ((changedFlags and 48) == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
                // The body is skipped only when dirty and 147 equals 146. That needs bit 0 clear,
                // the scope and the index both marked unchanged, and bit 7 set by the caller. For
                // example, changedFlags 128 with nothing changed gives 128 or 2 or 16 = 146, so
                // skipToGroupEnd runs. changedFlags 0 with nothing changed gives 18, so the row is
                // composed again.
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    // The trace span opens only while tracing is active, and the end at the bottom
                    // of the branch checks the same condition, so the two calls stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // The index comes from the lazy list, so it must lie within the primary list;
                    // an element that is not a UiEpisode makes the cast throw.
                    val episode = (primary as List<*>)[index] as UiEpisode
                    // This group is closed at the end of the branch, after the column node below.
                    composer.startReplaceGroup(1060870470)
                    val paddedModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
                        Modifier,
                        contentPadding,
                        0.0f,
                        2,
                    )
                    // A column measure policy with top arrangement and start alignment; it is set
                    // on the node below.
                    val measurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangement.Top, Alignment2.Start, composer, 0)
                    // The position-based key hash is read before the node starts, so it can be
                    // stored on the node through SET_KEY_HASH.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = FirebaseAuthHolder.materialize<Modifier>(
                        composer,
                        paddedModifier,
                    )
                    val nodeConstructor = ComposeNodeSetters.Constructor
                    // Stops through invalidApplier when the composer has no applier, before any
                    // node is created or reused.
                    if (composer.applier == null) ComposerSteps.invalidApplier()
                    // On first composition a new node is created at this position; on later passes
                    // the existing node is reused. endNode after the item closes it, and the
                    // episode item composed in between becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the composition locals and the modifier go through
                    // set_impl_2 on this updater. The key hash is handled on its own just below.
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(updater, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY)
                    Updater.set_impl_2(
                        updater,
                        localMap,
                        ComposeNodeSetters.SET_LOCAL_MAP,
                    )
                    val setHashBlock = ComposeNodeSetters.SET_KEY_HASH
                    // The key hash is rewritten only when the node is new or its stored value
                    // differs from keyHash, which skips the write when the position has not moved.
                    if (updater.inserting || updater.rememberedValue() != keyHash) {
                        StringConcat.setNodeHash(keyHash, updater, keyHash, setHashBlock)
                    }
                    Updater.set_impl_2(
                        updater,
                        materializedModifier,
                        ComposeNodeSetters.SET_MODIFIER,
                    )
                    // Episodes without a number are shown by their 1-based position
                    val title = episode.episodeNumber ?: (index + 1).toString()
                    // tertiary may be null; an episode counts as current only when its id equals
                    // that value.
                    val isCurrent = episode.episodeId == tertiary as String?
                    composer.startReplaceGroup(-1633490746)
                    val onEpisodeClick = quaternary as Function1<*, *>
                    // These checks are joined with `or`, which does not short-circuit. Both
                    // changed checks therefore run on every pass and read the composer's slots in
                    // the same order. With `||`, a true first result would skip the second read.
                    val clickChanged = composer.changed(onEpisodeClick)
                    val episodeChanged = composer.changedInstance(episode)
                    var clickCallback = composer.rememberedValue()
                    // A new callback is built only when the click function or the episode instance
                    // changed, or when nothing is stored yet on first composition. Otherwise the
                    // stored instance is reused, so EpisodeListItem receives the same callback
                    // object.
                    if (clickChanged or episodeChanged || clickCallback == Composer.Empty) {
                        clickCallback = Callback2(2, onEpisodeClick, episode)
                        composer.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<*>
                    composer.endReplaceGroup()
                    // This is a separate group with the same key as the one just closed; it holds
                    // the second remembered callback.
                    composer.startReplaceGroup(-1633490746)
                    val playerViewModel = secondary as PlayerViewModel
                    val viewModelChanged = composer.changedInstance(playerViewModel)
                    val episodeChanged2 = composer.changedInstance(episode)
                    var actionCallback = composer.rememberedValue()
                    if (viewModelChanged or episodeChanged2 || actionCallback == Composer.Empty) {
                        // The action handler closes over this view model and episode and is
                        // rebuilt when either instance changes.
                        actionCallback = ChannelActionHandler(29, playerViewModel, episode)
                        composer.updateRememberedValue(actionCallback)
                    }
                    val onAction = actionCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    // EpisodeListItem is composed inside the column node. It receives the episode,
                    // its title, whether it is current, both remembered callbacks and the two
                    // fixed flags true and false.
                    composeIn(composer) {
                        EpisodeListItem(
                            episode,
                            title,
                            isCurrent,
                            onClick as () -> Unit,
                            onAction as (UiEpisode) -> Unit,
                            true,
                            false,
                        )
                    }
                    // The node is ended before its enclosing group, the reverse of the order in
                    // which they were opened.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the row keeps what it composed last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // A navigation destination body with no skip check: it composes on every call, and the
            // scope and back-stack entry are only cast, never read.
            1 -> {
                scopeArg as AnimatedContentScope
                valueArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        164812750,
                        changedFlags,
                        -1,
                        "com.dramerix.iptvverse.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:329)"
                    )
                }
                composer.startReplaceGroup(5004770)
                // The navigation controller in quaternary feeds all three callbacks. The refresh
                // callback (RefreshableCallback mode 15) is rebuilt only when the controller
                // instance changes.
                val refreshable = quaternary as NavHostController
                val refreshableChanged = composer.changedInstance(refreshable)
                var refreshCallback = composer.rememberedValue()
                if (refreshableChanged || refreshCallback == Composer.Empty) {
                    refreshCallback = RefreshableCallback(refreshable, 15)
                    composer.updateRememberedValue(refreshCallback)
                }
                val refreshAction = refreshCallback as Function0<*>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                val playerViewModel = secondary as PlayerViewModel
                // Both instance checks run on every pass, and the callback is rebuilt if either
                // the player view model or the controller changed.
                val firstChanged = composer.changedInstance(playerViewModel) or composer.changedInstance(refreshable)
                var firstCallback = composer.rememberedValue()
                if (firstChanged || firstCallback == Composer.Empty) {
                    // InvokeAction modes 0 here and 1 below close over the same view model and
                    // controller and differ only in the mode number.
                    firstCallback = InvokeAction(playerViewModel, refreshable, 0)
                    composer.updateRememberedValue(firstCallback)
                }
                val primaryAction = firstCallback as Function0<*>
                composer.endReplaceGroup()
                // The second callback's group key and its first changed check are handed to
                // changedInGroup. The endReplaceGroup after the remember block closes that group.
                val secondChanged = StringConcat.changedInGroup(composer, -1633490746, playerViewModel) or
                    composer.changedInstance(refreshable)
                var secondCallback = composer.rememberedValue()
                if (secondChanged || secondCallback == Composer.Empty) {
                    secondCallback = InvokeAction(playerViewModel, refreshable, 1)
                    composer.updateRememberedValue(secondCallback)
                }
                val secondaryAction = secondCallback as Function0<*>
                composer.endReplaceGroup()
                // ChannelPagerSection gets the auth, player and video-player view models from
                // primary, secondary and tertiary, plus the three remembered callbacks, with
                // changed flags 0.
                ChannelPagerSection(
                    primary as AuthViewModel,
                    secondary as PlayerViewModel,
                    tertiary as VideoPlayerViewModel,
                    refreshAction,
                    primaryAction,
                    secondaryAction,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            // A navigation destination body that composes on every call. The scope and back-stack
            // entry are only cast, never read.
            0 -> {
                scopeArg as AnimatedContentScope
                valueArg as NavBackStackEntry
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1058887672,
                        changedFlags,
                        -1,
                        "com.dramerix.iptvverse.navigation.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppNavigation.kt:500)"
                    )
                }
                // The auth state flow is collected as Compose state, and its value is read here,
                // so each new emitted state recomposes this destination.
                val authState = SerializationUtils.collectAsState(
                    (primary as AuthViewModel).state,
                    composer,
                ).value as AuthUiState
                composer.startReplaceGroup(-1633490746)
                val iptvViewModel = tertiary as IptvViewModel
                val viewModelChanged = composer.changedInstance(iptvViewModel)
                val refreshable = quaternary as NavHostController
                val refreshableChanged = composer.changedInstance(refreshable)
                var resultCallback = composer.rememberedValue()
                if (viewModelChanged or refreshableChanged || resultCallback == Composer.Empty) {
                    // The result handler (mode 0) closes over the IPTV view model and the
                    // controller. AppScaffold calls it with a MainTab, and it is rebuilt when
                    // either instance changes.
                    resultCallback = ResultHandler2(0, iptvViewModel, refreshable)
                    composer.updateRememberedValue(resultCallback)
                }
                val onResult = resultCallback as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val refreshableChanged2 = composer.changedInstance(refreshable)
                var refreshCallback = composer.rememberedValue()
                if (refreshableChanged2 || refreshCallback == Composer.Empty) {
                    // This refresh callback uses mode 12, unlike mode 15 in the pager destination,
                    // and is keyed only on the controller.
                    refreshCallback = RefreshableCallback(refreshable, 12)
                    composer.updateRememberedValue(refreshCallback)
                }
                val refreshAction = refreshCallback as Function0<*>
                composer.endReplaceGroup()
                // The remembered callbacks are passed through as they are. The three navigation
                // callbacks built inside the argument list are not remembered, so AppScaffold
                // receives new instances on each pass.
                composeIn(composer) {
                    AppScaffold(
                        authState,
                        (primary as AuthViewModel),
                        (secondary as PlayerViewModel),
                        onResult as (MainTab) -> Unit,
                        refreshAction as () -> Unit,
                        // A favorite movie or series opens its detail (NavigationActions kinds 1 and 2); the settings
                        // tab's My playlists opens its route (RefreshableCallback 17).
                        NavigationActions(refreshable, 1) as (String) -> Unit,
                        NavigationActions(refreshable, 2) as (String) -> Unit,
                        RefreshableCallback(refreshable, 17) as () -> Unit,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            // A checklist cell in a lazy grid; its skip logic matches the list rows above, with
            // scope bits 1 and 2 and index bits 4 and 5.
            5 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (valueArg as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val scopeDirty =
                    changedFlags or (if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) else 0)
                val dirty =
                    if ((changedFlags and 48) == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    // The index must lie within the primary list, and each element must be a
                    // ChannelInfo.
                    val channel = (primary as List<*>)[index] as ChannelInfo
                    composer.startReplaceGroup(-284863582)
                    // A null selection list leaves every channel unchecked. Otherwise a channel is
                    // checked when the list contains its id.
                    val isChecked = (secondary as List<String?>?)?.contains(channel.id) ?: false
                    composer.startReplaceGroup(-1746271574)
                    val channelChanged = composer.changed(channel)
                    var toggleCallback = composer.rememberedValue()
                    // The toggle handler is keyed only on the channel. The two MutableState values
                    // from tertiary and quaternary are captured when it is built and are not
                    // compared afterwards.
                    if (channelChanged || toggleCallback == Composer.Empty) {
                        toggleCallback = SelectionHandler(
                            5,
                            tertiary as MutableState<*>,
                            quaternary as MutableState<*>,
                            channel,
                        )
                        composer.updateRememberedValue(toggleCallback)
                    }
                    val onToggle = toggleCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    // channelChecklistItem shows the checked state and reports each new Boolean
                    // through the remembered toggle callback.
                    composeIn(composer) { channelChecklistItem(channel, isChecked, onToggle as (Boolean) -> Unit) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // A series-group row in a lazy list; its skip logic matches the other item bodies.
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (valueArg as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val scopeDirty =
                    changedFlags or (if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) else 0)
                val dirty =
                    if ((changedFlags and 48) == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            802480018,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                        )
                    }
                    // The primary list is indexed by the lazy list position, and each element must
                    // be a SeriesGroup.
                    val group = (primary as List<*>)[index] as SeriesGroup
                    composer.startReplaceGroup(-849838956)
                    val onTertiaryAction = tertiary as Function1<*, *>
                    val onQuaternaryAction = quaternary as Function1<*, *>
                    // The three callbacks from secondary, tertiary and quaternary are passed to
                    // the card directly, with no remembered wrapper.
                    composeIn(composer) {
                        seriesDownloadCard(
                            group,
                            secondary as (CarouselItem) -> Unit,
                            onTertiaryAction as (CarouselItem) -> Unit,
                            onQuaternaryAction as (SeriesGroup) -> Unit,
                        )
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // A channel card in a lazy grid; its skip logic matches the other item bodies.
            3 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (valueArg as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val scopeDirty =
                    changedFlags or (if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) else 0)
                val dirty =
                    if ((changedFlags and 48) == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1117249557,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                        )
                    }
                    val channel = (primary as List<*>)[index] as ChannelInfo
                    composer.startReplaceGroup(-1344573510)
                    val fillWidthModifier: Modifier = androidx.compose.foundation.layout.c.f(
                        Modifier,
                        1.0f,
                    )
                    composer.startReplaceGroup(-1224400529)
                    val playerViewModel = secondary as PlayerViewModel
                    // Four inputs are checked in an `or` chain, so every check runs on every pass.
                    // They are the view model instance, the channel, the auth state instance and
                    // the opened callback.
                    val channelChanged = composer.changedInstance(playerViewModel) or composer.changed(channel)
                    val authState = tertiary as AuthUiState
                    val stateChanged = channelChanged or composer.changedInstance(authState)
                    val onChannelOpened = quaternary as Function0<*>
                    val clickChanged = stateChanged or composer.changed(onChannelOpened)
                    var clickCallback = composer.rememberedValue()
                    if (clickChanged || clickCallback == Composer.Empty) {
                        // The click handler (mode 0) closes over the view model, the channel, the
                        // auth state and the opened callback. It is stored before being used, so
                        // the next pass reuses it unless one of the four changed.
                        val handler = ChannelClickHandler(playerViewModel, channel, authState, onChannelOpened, 0)
                        composer.updateRememberedValue(handler)
                        clickCallback = handler
                    }
                    val onClick = clickCallback as Function0<*>
                    composer.endReplaceGroup()
                    // The card's clickable modifier wraps the fill-width modifier with the
                    // remembered click handler. Its content is a composable lambda remembered by
                    // the composer around ChannelCardContent for this channel, and the other card
                    // slots are left null.
                    CardStyles.card(
                        androidx.compose.foundation.a_2.e(
                            fillWidthModifier,
                            false,
                            null,
                            onClick,
                            15,
                        ),
                        null,
                        null,
                        null,
                        null,
                        ComposerSteps.rememberComposableLambda(
                            471396946,
                            true,
                            ChannelCardContent(channel),
                            composer,
                            54,
                        ),
                        composer,
                        196608,
                        30,
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // A video-quality row in a lazy list, reached for any kind without its own branch;
                // its skip logic matches the other item bodies.
                val scope = scopeArg as LazyItemScope
                val index = (valueArg as Number).toInt()
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                val scopeDirty =
                    changedFlags or (if ((changedFlags and 6) == 0) (if (composer.changed(scope)) 4 else 2) else 0)
                val dirty =
                    if ((changedFlags and 48) == 0) scopeDirty or (if (composer.changed(index)) 32 else 16) else scopeDirty
                if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2039820996,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                        )
                    }
                    // The index must lie within the primary list of VideoQualityItem values.
                    val track: VideoQualityItem = (primary as List<VideoQualityItem>)[index]
                    composer.startReplaceGroup(-953758273)
                    // The focus flag is remembered with no keys. It starts as false on first
                    // composition and lives as long as this row stays in the composition.
                    var focusedState = StringConcat.rememberedInGroup(composer, 1849434622)
                    if (focusedState == Composer.Empty) {
                        focusedState = mutableStateOf(false)
                        composer.updateRememberedValue(focusedState)
                    }
                    val isFocused = focusedState as MutableState<Boolean>
                    // Focused rows use the theme's primary colour
                    val targetColor = if (ComposerSteps.nextStateValue(
                            composer,
                            -30764813,
                            isFocused
                        ) as Boolean
                    ) {
                        // This reads the theme colour scheme inline, with its own trace span while
                        // tracing.
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -561618718,
                                0,
                                -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                            )
                        }
                        // consume returns the colour scheme provided by the nearest enclosing
                        // theme.
                        val colorScheme = composer.consume(
                            LocalColorScheme.local
                        ) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        colorScheme.primary
                    } else {
                        ColorValue.Unspecified
                    }
                    composer.endReplaceGroup()
                    // The text colour animates from its current value toward the target whenever
                    // the focus flag flips. The label is built from the index, so each row's
                    // animation carries its own label.
                    val textColor: State<*> = AnimateColor.animateColor(
                        targetColor,
                        AnimationSpecs.colorSpec(200, 0, null, 6),
                        MiscUtils.concatInt(index, "QualityTextColor_"),
                        composer,
                        48,
                        8,
                    )
                    val fillWidthModifier: Modifier = androidx.compose.foundation.layout.c.f(
                        Modifier,
                        1.0f,
                    )
                    composer.startReplaceGroup(5004770)
                    var focusCallback = composer.rememberedValue()
                    // The focus callback is remembered once with no keys; it closes over the focus
                    // flag, which is itself remembered and never replaced.
                    if (focusCallback == Composer.Empty) {
                        focusCallback = StateSetterLambda(isFocused, 19)
                        composer.updateRememberedValue(focusCallback)
                    }
                    val onFocusChanged = focusCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    val focusModifier = androidx.compose.ui.focus.a_2.c(
                        fillWidthModifier,
                        onFocusChanged,
                    )
                    composer.startReplaceGroup(-1224400529)
                    // The key handler is rebuilt when the track selector instance, the track or
                    // the chosen callback changes. It also gets the focus flag, so key handling
                    // can take the row's focus into account.
                    val trackSelector = secondary as DefaultTrackSelector
                    val selectorChanged = composer.changedInstance(trackSelector) or
                        composer.changed(track)
                    val onTrackChosen = tertiary as Function0<*>
                    val keyChanged = selectorChanged or composer.changed(onTrackChosen)
                    var keyCallback = composer.rememberedValue()
                    if (keyChanged || keyCallback == Composer.Empty) {
                        keyCallback = TrackKeyHandler(trackSelector, isFocused, track, onTrackChosen)
                        composer.updateRememberedValue(keyCallback)
                    }
                    val onKeyEvent = keyCallback as Function1<*, *>
                    composer.endReplaceGroup()
                    // Each modifier step wraps the previous one. The chain runs from fill width to
                    // the focus callback, then the key callback, then the clickable and padding
                    // steps below.
                    val keyModifier = androidx.compose.ui.input.key.a_2.a(
                        focusModifier,
                        onKeyEvent,
                    )
                    val focusableModifier = androidx.compose.foundation.a_2.i(
                        keyModifier,
                        false,
                        null,
                        3,
                    )
                    composer.startReplaceGroup(-1746271574)
                    // The click handler has the same three keys as the key handler but does not
                    // capture the focus flag.
                    val clickChanged = composer.changedInstance(trackSelector) or
                        composer.changed(track) or
                        composer.changed(onTrackChosen)
                    var clickCallback = composer.rememberedValue()
                    if (clickChanged || clickCallback == Composer.Empty) {
                        clickCallback = TrackClickHandler(trackSelector, track, onTrackChosen)
                        composer.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<*>
                    composer.endReplaceGroup()
                    val rowModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(
                            focusableModifier,
                            false,
                            null,
                            onClick,
                            15,
                        ),
                        0.0f,
                        12.0f,
                        1,
                    )
                    // The row is laid out as a centred horizontal arrangement with vertically
                    // centred children.
                    val measurePolicy = ColumnLayoutHelper.measurePolicy(
                        Arrangement.Center,
                        Alignment2.CenterVertically,
                        composer,
                        54,
                    )
                    // The node setup repeats the episode row: it checks for an applier, creates or
                    // reuses the node, sets the measure policy and locals, writes the key hash
                    // only when it changed, and sets the modifier.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = FirebaseAuthHolder.materialize<Modifier>(
                        composer,
                        rowModifier,
                    )
                    val nodeConstructor = ComposeNodeSetters.Constructor
                    if (composer.applier == null) ComposerSteps.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    Updater.set_impl_2(
                        updater,
                        measurePolicy,
                        ComposeNodeSetters.SET_MEASURE_POLICY,
                    )
                    Updater.set_impl_2(
                        updater,
                        localMap,
                        ComposeNodeSetters.SET_LOCAL_MAP,
                    )
                    val setHashBlock = ComposeNodeSetters.SET_KEY_HASH
                    if (updater.inserting ||
                        updater.rememberedValue() != keyHash
                    ) {
                        StringConcat.setNodeHash(keyHash, updater, keyHash, setHashBlock)
                    }
                    Updater.set_impl_2(
                        updater,
                        materializedModifier,
                        ComposeNodeSetters.SET_MODIFIER,
                    )
                    // The colour comes from the animated state, and reading its value during
                    // composition makes the row recompose as the animation advances. Color.value
                    // is passed as its raw bits in a Long.
                    TextComposable.Text(
                        track.label,
                        null,
                        (textColor.value as Color).value.toLong(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131066,
                    )
                    // The optional icon sits in its own replace group, so the groups that follow
                    // keep their positions whether or not the track is selected.
                    composer.startReplaceGroup(-1551905801)
                    if (track.isSelected) {
                        val selectedIcon = FirebaseAuthHolder.selectedIcon()
                        // quaternary must be a Context; it resolves the content description for
                        // the selected icon.
                        val description = (quaternary as Context).getString(
                            R.string.player_selected
                        )
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -561618718,
                                0,
                                -1,
                                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                            )
                        }
                        val colorScheme = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        ButtonComposable.icon(
                            selectedIcon,
                            description,
                            null,
                            colorScheme.primary,
                            composer,
                            0,
                            4,
                        )
                    }
                    composer.endReplaceGroup()
                    // The row node is closed first, then the group opened at the start of the
                    // body.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

// A composable call from a body above, on the composer it was handed (as NavigationItemsContent runs its column).
private fun composeIn(composer: Composer, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
