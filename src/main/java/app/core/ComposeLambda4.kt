/*
 * Takes a Composer and an int of change flags and runs one of several composable bodies, chosen by
 * kind, reading each body's inputs from primary and secondary by cast. A field of the wrong type
 * fails at its cast when that kind runs. Most kinds first test the low two bits of the flags
 * against the composer's skipping state and skip the whole group. Otherwise they emit UI: a top
 * app bar, labels coloured by a Boolean state, text buttons, rail icons, a row of tabs, a card, a
 * column-node chooser, or a play/pause icon. Kinds 0, 3, 7 and 11 pass the composer on to a lambda
 * or to a navigation destination's content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.c
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.animation.AnimatedContentScope as TransitionScope
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.compose.ComposeNavigator.Destination as ScreenDestination
import androidx.navigation.compose.DialogNavigator.Destination as DialogRoute

/**
 * Shared body of several composable lambdas; [kind] selects which one runs.
 */
@OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)
class ComposeLambda4(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind to 10. The holder goes into secondary and the lambda into primary, so the
     * parameter order is the reverse of the fields.
     */
    constructor(secondary: SaveableStateHolder, primary: ComposableLambda) : this(
        10,
        primary,
        secondary
    )

    /**
     * p1 is always cast to Composer and p2 to a Number whose int value holds the change flags.
     * Every branch returns Unit, except kinds 2, 6 and 10, which throw before touching either
     * argument.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // Read once before dispatch, although only kind 13, kind 14 and the fallback branch use it
        // as the start of their modifier chains.
        val baseModifier = BaseModifier.instance
        // Any kind not listed, including negative values, falls through to the play/pause icon
        // branch at the end.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // The first argument is true unless the low two bits equal 2, and the second is
                // the lowest bit. For example, changed = 2 passes false and 0, while changed = 3
                // passes true and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val scope = this.secondary as BoxWithConstraintsScope
                    val function = this.primary as ComposableLambda
                    // The scope is passed as the lambda's receiver, with change flags of 0.
                    function.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                // Kind 0 returns the same Unit whether the body ran or was skipped.
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when the low two bits are exactly 2 and the composer reports
                // skipping. For example, changed = 6 (binary 110) has low bits 2 and can skip,
                // while changed = 0 or 1 always runs the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title slot is a remembered composable lambda wrapping primary, which
                    // must be a CategoryItem.
                    val title = ComposerSteps.rememberComposableLambda(
                        35754923,
                        true,
                        SwitchLambda(this.primary as CategoryItem, 0),
                        composer,
                        54
                    )
                    // The navigation icon wraps secondary, which must be a NoArgFunction.
                    val navigationIcon = ComposerSteps.rememberComposableLambda(
                        -1727070803,
                        true,
                        ComposeLambda(0, this.secondary as NoArgFunction),
                        composer,
                        54
                    )
                    val barHeight = TopBarDefaults.height
                    // The scheme is read from a composition local, so this body recomposes when
                    // that local's value changes.
                    val colors = composer.consume(LocalColorScheme.local) as ColorScheme
                    // Only title, navigationIcon and colors are supplied. The container colour is
                    // the scheme's backdrop at 0.9 alpha.
                    ComposerSteps.topAppBar(
                        title,
                        null,
                        navigationIcon,
                        null,
                        0.0f,
                        null,
                        TopBarDefaults.colors(ColorValue.withAlpha(colors.backdrop, 0.9f), composer),
                        composer,
                        390,
                        186
                    )
                }
                return Unit
            }

            // Builds an episode label, coloured by whether secondary, a MutableState of Boolean,
            // is true.
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val episodePair = this.primary as CarouselItem
                    val season = episodePair.seasonNumber
                    val title = episodePair.title
                    // Keeps the text after the first " - ", or the whole title when the separator
                    // is absent. "Show - Pilot" gives "Pilot", and "A - B - C" gives "B - C".
                    val text = title.substringAfter(" - ", title)
                    // With season 1, episode 2 and title "Show - Pilot", this yields "S1E2 -
                    // Pilot".
                    val items = "S" + season + "E" + episodePair.episodeNumber + " - " + text
                    val color: Long
                    // Reading the state's value here makes this body observe it, so flipping the
                    // Boolean recolours the label.
                    if ((secondary as MutableState<*>).value as Boolean) {
                        // Each branch opens a replace group with its own key, so the two colour
                        // paths keep separate slot positions. The single endReplaceGroup below
                        // closes whichever group was opened.
                        composer.startReplaceGroup(1004288145)
                        color = (composer.consume(LocalColorScheme.local) as ColorScheme).accent
                    } else {
                        composer.startReplaceGroup(1004289137)
                        // Both branches give the colour as a Long: the accent field directly, or
                        // the content colour's packed value converted by toLong.
                        color = (composer.consume(LocalContentColor) as Color).value.toLong()
                    }
                    composer.endReplaceGroup()
                    // The label is drawn at 14 sp.
                    TextComposable.text(
                        items,
                        null,
                        color,
                        KeyEventUtils.sp(14).packedValue,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        composer,
                        3072,
                        3120,
                        120818
                    )
                }
                return Unit
            }

            // Same colouring rule as kind 4, but shows the item's title unchanged, with the title
            // weight and title style from the typography local.
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tabItem = this.primary as CarouselItem
                    val title = tabItem.title
                    val weight = FontWeights.titleWeight
                    val typography = composer.consume(LocalTypography.local) as Typography
                    val titleStyle = typography.titleStyle
                    val color: Long
                    // The true branch uses the accent colour and the false branch the ambient
                    // content colour, each under its own group key.
                    if ((secondary as MutableState<*>).value as Boolean) {
                        composer.startReplaceGroup(-1264519565)
                        color = (composer.consume(LocalColorScheme.local) as ColorScheme).accent
                    } else {
                        composer.startReplaceGroup(-1264518573)
                        color = (composer.consume(LocalContentColor) as Color).value.toLong()
                    }
                    composer.endReplaceGroup()
                    TextComposable.text(
                        title,
                        null,
                        color,
                        0L,
                        null,
                        weight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        196608,
                        0,
                        65498
                    )
                }
                return Unit
            }

            // Draws a text button whose click callback is kept across recompositions.
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1633490746)
                    val fruitDataList = this.primary as LoginActions
                    // The remembered callback is rebuilt only when primary changes by instance or
                    // the slot is still empty. Secondary is captured when the callback is built
                    // and is not part of the key.
                    val changed1 = composer.changedInstance(fruitDataList)
                    var value = composer.rememberedValue()
                    if (changed1 || value === Composer.Empty) {
                        value = ClickAction(
                            25,
                            fruitDataList,
                            this.secondary as MutableState<*>
                        )
                        composer.updateRememberedValue(value)
                    }
                    // The remembered value is always a Function0 here, because this slot only ever
                    // holds the ClickAction written above.
                    val onClick = value as Function0<*>
                    composer.endReplaceGroup()
                    // The label content is the shared StaticContents.formButtonLabel rather than a
                    // per-call lambda.
                    ComposeHelpers.textButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        StaticContents.formButtonLabel,
                        composer,
                        805306368,
                        510
                    )
                }
                return Unit
            }

            // Shows the rail item's selected icon when the tab held in secondary equals the item's
            // screen, and its unselected icon otherwise.
            9 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val current = (secondary as MutableState<*>).value as MainTab
                    val pair = this.primary as NavigationRailItem
                    // The comparison uses equals, so two distinct but equal tab values also count
                    // as selected.
                    val iconImageVector = if (current == pair.screen) pair.selectedIcon else pair.unselectedIcon
                    // The item title doubles as the icon's description.
                    ButtonComposable.icon(
                        iconImageVector,
                        pair.title,
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
                return Unit
            }

            // Emits one tab per entry of primary. Each entry must be a String, and secondary must
            // hold an Int index.
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var index = 0
                    for (item in this.primary as List<*>) {
                        // The index increases once per element, so for ["A", "B", "C"] the tabs
                        // get 0, 1 and 2.
                        val i2 = index++
                        val s2 = item as String
                        val state = this.secondary as MutableState<*>
                        // The tab is selected when the state's int equals this index. With the
                        // state at 1 and three items, only the second tab is selected.
                        val selected = (state.value as Number).toInt() == i2
                        composer.startReplaceGroup(-1633490746)
                        val changed1 = composer.changed(i2)
                        var value = composer.rememberedValue()
                        // Each tab's callback is keyed on its index. It is rebuilt only when that
                        // index changes or the slot is empty, and the state object is captured at
                        // that time.
                        if (changed1 || value === Composer.Empty) {
                            value = SelectCallback(1, i2, state)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<*>
                        composer.endReplaceGroup()
                        // The tab's text is a remembered composable lambda over the item string.
                        ComposerSteps.tab(
                            selected,
                            onClick,
                            null,
                            false,
                            ComposerSteps.rememberComposableLambda(
                                -519892596,
                                true,
                                ScreenContentLambda(s2, 2),
                                composer,
                                54
                            ),
                            0L,
                            0L,
                            null,
                            composer,
                            24576,
                            492
                        )
                    }
                }
                return Unit
            }

            // Wraps a card around remembered content that receives primary as a Map and secondary
            // as a one-argument function.
            13 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This modifier chain is passed to the card along with the shared dialog
                    // shape.
                    val panelModifier = c.j(c.f(baseModifier, 1.0f), 0.0f, 500.0f, 1)
                    CardStyles.card(
                        panelModifier,
                        AppDimensions.dialogShape,
                        null,
                        null,
                        null,
                        ComposerSteps.rememberComposableLambda(
                            1828798527,
                            true,
                            LanguageListContent(this.primary as Map<*, *>, this.secondary as Function1<*, *>),
                            composer,
                            54
                        ),
                        composer,
                        196614,
                        28
                    )
                }
                return Unit
            }

            // Emits a layout node by hand: measure policy, locals, key hash and modifier are set
            // on it, then text, a spacer and one full-width button per option are emitted as its
            // children.
            14 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val measurePolicy = ColumnLayoutHelper.measurePolicy(
                        Arrangements.defaultVertical,
                        Alignment2.defaultHorizontal,
                        composer,
                        0
                    )
                    // Folds the composer's 64-bit composite key hash into an int, which is stored
                    // on the node and compared with the remembered value below.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // Computed before the node is started, so the modifier is resolved against the
                    // current composition.
                    val materializedModifier = FirebaseAuthHolder.materialize<Modifier>(composer, baseModifier)
                    val instance = NodeOps.nodeFactory
                    // Fails early through invalidApplier when the composer has no applier, before
                    // any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node comes from the factory. On later passes the
                    // existing node is reused, so the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(instance)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    // The node's properties can only be set after createNode or useNode, because
                    // each setter acts on the current node.
                    Updater.set_impl_2(nodeComposer, measurePolicy, NodeOps.setMeasurePolicy)
                    Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, NodeOps.setLocals)
                    val setCompositeKeyHashCode = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids rewriting it on every recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
                        StringConcat.applyKeyHash(
                            hashCode,
                            nodeComposer,
                            hashCode,
                            setCompositeKeyHashCode
                        )
                    }
                    Updater.set_impl_2(nodeComposer, materializedModifier, NodeOps.setModifier)
                    TextComposable.text(
                        "Please choose one of your app's storage locations. Files will be saved in a private folder.",
                        null,
                        0L,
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
                        6,
                        0,
                        131070
                    )
                    Spacers.spacer(c.h(baseModifier, 16.0f), composer, 6)
                    composer.startReplaceGroup(467100585)
                    // Each element must be a Pair of two Strings: first is the key handed to the
                    // callback, second is the button label.
                    for (item in this.primary as List<*>) {
                        val pair = item as Pair<*, *>
                        val key = pair.first as String
                        val value2 = pair.second as String
                        composer.startReplaceGroup(-1633490746)
                        val onSelect = this.secondary as Function1<*, *>
                        // The callback is rebuilt when either the selection function or this key
                        // changes, so a replaced handler or a reordered list still leads to the
                        // right key.
                        val changed12 = composer.changed(onSelect) or composer.changed(key)
                        var value = composer.rememberedValue()
                        if (changed12 || value === Composer.Empty) {
                            value = SelectCallback(0, onSelect, key)
                            composer.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<*>
                        composer.endReplaceGroup()
                        // Each option button fills the width and shows its label through a
                        // remembered composable lambda.
                        ComposeHelpers.textButton(
                            onClick,
                            c.f(baseModifier, 1.0f),
                            false,
                            null,
                            null,
                            null,
                            null,
                            ComposerSteps.rememberComposableLambda(
                                587816966,
                                true,
                                OptionLabel(value2, 0),
                                composer,
                                54
                            ),
                            composer,
                            805306416,
                            508
                        )
                    }
                    // Placed after the loop, so every option button is emitted before the node's
                    // content ends.
                    StringConcat.closeScope(composer)
                }
                return Unit
            }

            7 -> {
                // Foundation's lazy saveable-state content: the content runs with the (library's) state holder.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) (primary as ComposableLambda).invoke(secondary, composer, 0) else composer.skipToGroupEnd()
                return Unit
            }

            // Runs a dialog destination's content for the back-stack entry in secondary, with
            // change flags of 0.
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content is cast unchecked to a three-argument function, so a different
                    // shape fails only when it is invoked.
                    val function = (primary as DialogRoute).content as Function3<BackStackEntry, Composer, Int, Unit>
                    function.invoke(secondary as BackStackEntry, composer, 0)
                }
                return Unit
            }

            // Runs a composable destination's content with the transition scope from secondary and
            // the entry from primary.
            11 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val backStackEntry = primary as BackStackEntry
                    // Fails at the cast if the entry's destination is not a composable
                    // destination.
                    val destination = backStackEntry.destination as ScreenDestination
                    (destination.content as Function4<TransitionScope, BackStackEntry, Composer, Int, Unit>).invoke(
                        secondary as TransitionScope,
                        backStackEntry,
                        composer,
                        0
                    )
                }
                return Unit
            }
            // Kinds 2, 6 and 10 are foundation's and navigation-compose's own lambdas (ComposeLambda4LibraryKinds);
            // the app creates none.
            2, 6, 10 -> throw IllegalArgumentException("ComposeLambda4 kind $kind")

            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Primary is a Boolean state (true shows the pause icon), and secondary is a
                    // state holding the tint colour.
                    val state = this.primary as State<*>
                    val icon: androidx.compose.ui.graphics.vector.ImageVector
                    if (state.value as Boolean) {
                        // The pause icon is built once and cached.
                        var cached = IconCache.pause
                        if (cached == null) {
                            // Built only when the cache is empty. Later calls reuse the same
                            // vector.
                            val builder = IconBuilder("Filled.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = PathDefaults.fillType
                            val fill = ColorValue.solid(ColorValue.baseColor)
                            val path = PathBuilder()
                            // First bar: from (6,19) right 4 to (10,19), up to (10,5), left to
                            // (6,5), then down 14 back to (6,19), and close.
                            path.moveTo(6.0f, 19.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineTo(10.0f, 5.0f)
                            path.lineTo(6.0f, 5.0f)
                            path.verticalLineToRelative(14.0f)
                            path.close()
                            // Second bar: from (14,5) down 14 to (14,19), right 4 to (18,19), up
                            // to (18,5), then left 4 back to (14,5), and close. Together the bars
                            // are 4 units wide with a 4-unit gap.
                            path.moveTo(14.0f, 5.0f)
                            path.verticalLineToRelative(14.0f)
                            path.horizontalLineToRelative(4.0f)
                            path.lineTo(18.0f, 5.0f)
                            path.horizontalLineToRelative(-4.0f)
                            path.close()
                            // Both subpaths go into one path node and share the solid fill built
                            // above.
                            IconBuilder.addPath(builder, path.nodes, fill)
                            cached = builder.build()
                            IconCache.pause = cached
                        }
                        icon = cached
                    } else {
                        icon = ArrowIcons.playIcon()
                    }
                    // The description follows the same Boolean as the icon, so a pause icon is
                    // announced as "Pause" and a play icon as "Play".
                    val description = if (state.value as Boolean) "Pause" else "Play"
                    // Reading the tint state's value here means a colour change recomposes only
                    // this icon body.
                    val tint = ((this.secondary as State<*>).value as Color).value.toLong()
                    ButtonComposable.icon(
                        icon,
                        description,
                        c.p(baseModifier, 56.0f),
                        tint,
                        composer,
                        384,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
