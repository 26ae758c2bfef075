/*
 * Renders one item of a lazy list or grid through the Compose runtime, as a four-argument function
 * that receives the item scope, the item index, the Composer and a change-flag bitmask. The kind
 * field picks one of three layouts. Kind 0 draws a selectable channel row in a grid, kind 1 draws
 * a focusable history entry inside a surface, and any other kind draws a recent-search string row
 * with animated colors and an optional remove button. The untyped fields are cast to different
 * types in each branch, so a constructor call must supply values that match the kind it sets.
 * Every branch runs in the same order: widen the change flags, decide whether to skip, remember
 * per-item state and callbacks, then emit layout nodes with balanced group and node calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import java.util.ArrayList

/**
 * Instances are handed out as item content; one instance serves every index, and invoke() picks
 * the element by the index argument on each call.
 */
class SearchListContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The five payload fields change meaning with kind. Kind 0 casts them to ArrayList of
     * ChannelItem, String, Set, Boolean and Function2. Kind 1 casts them to List of HistoryEntry,
     * ChannelInfo, PlayerViewModel, Boolean and MutableState<Boolean>. Other kinds cast them to
     * List of String, Function1, FocusRequester, Boolean and Function1. A mismatched value fails
     * with ClassCastException only when invoke() runs.
     */
    val items: Any?
    val owner: Any?
    val selection: Any?
    val showAll: Boolean
    val onAction: Any?
    // Selects which item layout invoke() renders.
    val kind: Int
    /**
     * Typed constructor that always sets kind 1, so its arguments line up with the casts in the
     * history-entry branch; its parameter order differs from the general constructor.
     */
    constructor(items: List<*>, showAll: Boolean, owner: ChannelInfo, selection: PlayerViewModel, onAction: MutableState<Boolean>) {
        this.kind = 1
        this.items = items
        this.showAll = showAll
        this.owner = owner
        this.selection = selection
        this.onAction = onAction
    }
    /**
     * General constructor for any kind; its parameters are untyped, so the caller must pass values
     * matching the casts of the branch that kind selects.
     */
    constructor(items: List<*>, owner: Any?, selection: Any?, showAll: Boolean, onAction: Function<*>, kind: Int) {
        this.kind = kind
        this.items = items
        this.owner = owner
        this.selection = selection
        this.showAll = showAll
        this.onAction = onAction
    }

    /**
     * Each branch returns Unit after either emitting the item or skipping its group; p4 carries
     * the caller's change bits for p1 and p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope: LazyGridItemScope = p1 as LazyGridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var flags: Int = (p4 as Number).toInt()
                // Bits 0x6 describe the scope argument; when they are 0 the state is unknown, so
                // the composer is asked and 4 (changed) or 2 (same) is stored.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                // Bits 0x30 do the same for the index: 0x20 means changed and 0x10 means same,
                // after composer.changed(index) is checked.
                if ((flags and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 0x20 else 0x10) as Int
                }
                // When the masked bits equal 0x92, scope and index are both reported unchanged, so
                // the body may be skipped; bit 1 is passed separately so a forced recomposition
                // still runs it.
                if (composer.shouldExecute((flags and 0x93 != 0x92), flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1117249557, flags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
                    }
                    // The index is assumed to be within items; an out-of-range index or a
                    // non-ChannelItem element throws here.
                    val item: ChannelItem = (this.items as ArrayList<*>)[index] as ChannelItem
                    composer.startReplaceGroup(-635054743)
                    // The selection key is built from owner and the item's name; the same key is
                    // tested against the selection set and captured by both remembered actions.
                    val key: String = ComposeTextUtil.concat(StringBuilder(), this.owner as String, item.name)
                    val contains: Boolean = (this.selection as Set<*>).contains(key)
                    // Example: with showAll false and the key absent from selection, enabled is
                    // false and the clickable below is disabled; with showAll true it is enabled
                    // whatever the selection holds.
                    val enabled: Boolean = this.showAll || contains
                    composer.startReplaceGroup(1849434622)
                    val rememberedSource = composer.rememberedValue()
                    val empty: Composer.Companion = Composer.Companion
                    // The interaction source is created only on first composition, when the slot
                    // holds Composer.Empty, and reused afterwards; the focus and hover states and
                    // the clickable all share it.
                    val interactionSource = (if (rememberedSource == empty.Empty) ComposeTextUtil.createState(composer) else rememberedSource) as MutableInteractionSource
                    composer.endReplaceGroup()
                    val focused: State<Boolean> = AnimationSpecs.focusedState(interactionSource, composer, 6)
                    val hovered: State<Boolean> = AppIcons.hoveredState(interactionSource, composer)
                    // Highlighting follows the shared interaction source, so it turns the title
                    // primary whether the row gains focus or pointer hover.
                    val highlighted: Boolean = (focused.value as Boolean) || (hovered.value as Boolean)
                    val modifier = Modifier
                    val b = c.f(modifier, 1.0f)
                    val dpToPx: Float = 4f
                    val paddingValues = androidx.compose.foundation.layout.a_2.m(b, 6f, dpToPx)
                    val verticalAlignment = Alignment2.centerVertically
                    val measurePolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier chain is materialized against the composer before the node is
                    // emitted, so it can be stored on the node by the setModifier step.
                    val modifier2: Modifier = FirebaseAuthHolder.materialize(composer, paddingValues)
                    val constructor2 = ComposeNodeSetters.nodeFactory
                    // Emitting a layout node requires an applier; without one invalidApplier is
                    // called before any node work starts.
                    if (composer.applier == null) {
                        ComposerSteps.invalidApplier()
                    }
                    // startReusableNode must be paired with the endNode call further down;
                    // createNode runs only while inserting, and useNode reuses the existing node
                    // on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    // The node is updated in a fixed order: measure policy, composition locals,
                    // composite key hash, then modifier.
                    val composer2: Composer = Updater.constructor_impl(composer)
                    val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
                    Updater.set_impl_2(composer2, measurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap
                    Updater.set_impl_2(composer2, currentCompositionLocalMap, setCompositionLocalMap)
                    val composeNodeSetInput = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, which avoids rewriting an unchanged node.
                    if (composer2.inserting || composer2.rememberedValue() != compositeKeyHash) {
                        StringConcat.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, composeNodeSetInput)
                    }
                    val setModifier = ComposeNodeSetters.setModifier
                    Updater.set_impl_2(composer2, modifier2, setModifier)
                    val fillMaxSize = c.p(modifier, 24f)
                    val dpToPx2: Float = 2f
                    val borderColor: Long
                    // Each color branch opens its own replace group with a distinct key, and the
                    // shared endReplaceGroup after the if closes whichever one ran.
                    if (contains) {
                        composer.startReplaceGroup(-1522075684)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        borderColor = colorScheme.primary
                    } else {
                        composer.startReplaceGroup(-1522074427)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme2 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        borderColor = colorScheme2.surfaceVariant
                    }
                    composer.endReplaceGroup()
                    // The border is applied to the result of c.p(modifier, 24f), with width 2, the
                    // color chosen above and a rounded shape of radius 4.
                    val border = BorderUtil.border(fillMaxSize, dpToPx2, borderColor, DpUtil.roundedShape(dpToPx))
                    // Here one group wraps the whole if; the unselected case reads no color scheme
                    // and uses ColorValue.unspecified instead.
                    composer.startReplaceGroup(-1522068677)
                    val backgroundColor: Long
                    if (contains) {
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme3 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        backgroundColor = colorScheme3.primary
                    } else {
                        backgroundColor = ColorValue.unspecified
                    }
                    composer.endReplaceGroup()
                    val background = androidx.compose.foundation.a_2.b(border, backgroundColor, DpUtil.roundedShape(dpToPx))
                    val modifier3 = androidx.compose.foundation.a_2.i(background, false, interactionSource, 1)
                    composer.startReplaceGroup(-1224400529)
                    // The toggle action is rebuilt only when enabled, onAction, key or contains
                    // changes, so the lambda never holds a stale key or selection state.
                    val changed = composer.changed(enabled)
                    val onAction = this.onAction as Function2<*, *, *>
                    val changed2 = changed or composer.changed(onAction) or composer.changed(key) or composer.changed(contains)
                    var rememberedValue = composer.rememberedValue()
                    // The Empty check covers the first composition, when nothing has been
                    // remembered yet.
                    if (changed2 || rememberedValue == empty.Empty) {
                        rememberedValue = ToggleAction2(enabled, onAction, key, contains)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The remembered ToggleAction2 is attached through MiscUtils.composeKeyInput
                    // onto the modifier that carries the interaction source.
                    val composeValue = MiscUtils.composeKeyInput(-1746271574, rememberedValue as Function1<*, *>, modifier3, composer)
                    val changed3 = composer.changed(onAction) or composer.changed(key) or composer.changed(contains)
                    var rememberedValue2 = composer.rememberedValue()
                    // The click action depends on onAction, key and contains but not on enabled,
                    // because enabled is passed to the clickable separately.
                    if (changed3 || rememberedValue2 == empty.Empty) {
                        rememberedValue2 = DeleteAction(onAction, key, contains)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onClick = rememberedValue2 as Function0<*>
                    composer.endReplaceGroup()
                    // The clickable shares the row's interaction source, so clicks feed the same
                    // focus and hover states that drive highlighting.
                    val clickable = androidx.compose.foundation.a_2.d(composeValue, interactionSource, null, enabled, null, onClick, 24)
                    // The inner box is emitted with the same node factory as the row and nests
                    // inside it until its own endNode.
                    val boxMeasurePolicy = BoxLayout.measurePolicy(Alignment2.center, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val boxModifier: Modifier = FirebaseAuthHolder.materialize(composer, clickable)
                    if (composer.applier == null) {
                        ComposerSteps.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    // initNode sets the box's measure policy and composition locals in one call;
                    // the key hash and modifier follow in the same order as for the row.
                    val composer3 = ComposeTextUtil.initNode(composer, boxMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap)
                    if (composer3.inserting || composer3.rememberedValue() != boxKeyHash) {
                        StringConcat.updateCompositeKeyHash(boxKeyHash, composer3, boxKeyHash, composeNodeSetInput)
                    }
                    Updater.set_impl_2(composer3, boxModifier, setModifier)
                    composer.startReplaceGroup(-2038796142)
                    // The selected icon is drawn only for selected items, tinted onPrimary so it
                    // stands out against the primary background painted above.
                    if (contains) {
                        val iVector = ColumnScopeHelper.selectedIcon()
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme4 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        val onPrimary = colorScheme4.onPrimary
                        ButtonComposable.icon(iVector, null, c.p(modifier, 16f), onPrimary, composer, 432, 0)
                    }
                    composer.endReplaceGroup()
                    // Closes the box node; the spacer and title that follow are children of the
                    // row.
                    composer.endNode()
                    Spacers.spacer(c.t(modifier, 8f), composer, 6)
                    val textColor: Long
                    // The text color switches on highlighted, focus or hover, not on selection;
                    // selection only changes the box.
                    if (highlighted) {
                        composer.startReplaceGroup(-1522009668)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme5 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        textColor = colorScheme5.primary
                    } else {
                        composer.startReplaceGroup(-1522008418)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme6 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        textColor = colorScheme6.onSurfaceVariant
                    }
                    composer.endReplaceGroup()
                    // The item title is drawn in the chosen color; the trailing integers are flag
                    // masks and defaults passed through to TextComposable.text.
                    TextComposable.text(item.title, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826)
                    // Closes the row node, then the item's replace group opened before the key was
                    // built.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previous output of this slot untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // History branch: the same flag widening as kind 0, but for a column item scope.
                val scope2: LazyItemScope = p1 as LazyItemScope
                val index2: Int = (p2 as Number).toInt()
                val composer2: Composer = p3 as Composer
                var flags2: Int = (p4 as Number).toInt()
                if ((flags2 and 6) == 0) {
                    flags2 = flags2 or (if (composer2.changed(scope2)) 4 else 2)
                }
                if ((flags2 and 0x30) == 0) {
                    flags2 = flags2 or (if (composer2.changed(index2)) 0x20 else 0x10) as Int
                }
                if (composer2.shouldExecute((flags2 and 0x93 != 0x92), flags2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, flags2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // The element must be a HistoryEntry at this index; anything else throws.
                    val entry: HistoryEntry = (this.items as List<*>)[index2] as HistoryEntry
                    val composeValue2 = ComposeUtils.rememberCachedValue(composer2, -45884119, 1849434622)
                    val empty2: Composer.Companion = Composer.Companion
                    // The focus requester is remembered per item, so the launched effect and the
                    // modifier chain target the same requester across recompositions.
                    val focusRequester = (if (composeValue2 == empty2.Empty) ComposeTextUtil.newFocusRequester(composer2) else composeValue2) as FocusRequester
                    // The hover state starts false and is written by the focus-change toggler
                    // created below.
                    var rememberedValue4 = StringConcat.nextRememberedValue(composer2, 1849434622)
                    if (rememberedValue4 == empty2.Empty) {
                        rememberedValue4 = mutableStateOf(false)
                        composer2.updateRememberedValue(rememberedValue4)
                    }
                    val hover = rememberedValue4 as MutableState<Boolean>
                    composer2.endReplaceGroup()
                    val flag: Boolean = entry.flag
                    val z3: Boolean = this.showAll
                    composer2.startReplaceGroup(-1224400529)
                    val changed4 = composer2.changed(z3)
                    // Tests whether the index changed. Example: if bits 0x70 are 0x10, 0x10 xor
                    // 0x30 is 32, which is not over 32, so no check is made. If they are 0x00, the
                    // result is 48 and composer.changed(index) decides. If they are 0x20, the
                    // second clause is true at once.
                    val changed5 = (((flags2 and 0x70) xor 0x30) > 32 && composer2.changed(index2) || (flags2 and 0x30) == 32) or changed4 or composer2.changed(entry)
                    var rememberedValue = composer2.rememberedValue()
                    if (changed5 || rememberedValue == empty2.Empty) {
                        // The effect is rebuilt when showAll, the index or the entry changes, and
                        // captures the focus requester and the onAction state.
                        rememberedValue = HistoryLaunchedEffect(this.showAll, index2, entry, focusRequester, this.onAction as MutableState<Boolean>, null)
                        composer2.updateRememberedValue(rememberedValue)
                    }
                    val effect = rememberedValue as Function2<*, *, *>
                    composer2.endReplaceGroup()
                    // The effect is passed with showAll as its first argument, after being
                    // remembered above so an unchanged effect is not recreated.
                    ComposerSteps.launchedEffect(z3, effect, composer2, 0)
                    composer2.startReplaceGroup(1849434622)
                    // holdDown starts as null and is shared only with the key handler built below.
                    var rememberedValue5 = composer2.rememberedValue()
                    if (rememberedValue5 == empty2.Empty) {
                        rememberedValue5 = mutableStateOf(null)
                        composer2.updateRememberedValue(rememberedValue5)
                    }
                    val holdDown = rememberedValue5 as MutableState<Any?>
                    composer2.endReplaceGroup()
                    val fillWidth = c.f(Modifier, 1.0f)
                    val cornerRadius = 8f
                    // Padding of 8 by 4 is applied to the result of c.f(Modifier, 1.0f), and the
                    // focus requester is attached so the effect can request focus on this row.
                    val b2 = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.m(fillWidth, cornerRadius, 4f), focusRequester)
                    composer2.startReplaceGroup(5004770)
                    var rememberedValue6 = composer2.rememberedValue()
                    if (rememberedValue6 == empty2.Empty) {
                        // The toggler is remembered once with no keys, because the hover state it
                        // writes never changes identity.
                        rememberedValue6 = StateToggler(hover, 13)
                        composer2.updateRememberedValue(rememberedValue6)
                    }
                    val onFocusChanged = rememberedValue6 as Function1<*, *>
                    composer2.endReplaceGroup()
                    val modifier4 = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.c(b2, onFocusChanged), false, null, 3)
                    composer2.startReplaceGroup(-1224400529)
                    val changed6 = composer2.changed(this.owner as ChannelInfo)
                    val viewModel = this.selection as PlayerViewModel
                    // The key handler is rebuilt when the owner, the view model instance or the
                    // entry changes; hover and holdDown are stable remembered states, so they are
                    // not checked.
                    val changed7 = changed6 or composer2.changedInstance(viewModel) or composer2.changed(entry)
                    var rememberedValue2 = composer2.rememberedValue()
                    if (changed7 || rememberedValue2 == empty2.Empty) {
                        // The handler receives both states, so key events can read or change hover
                        // and holdDown.
                        rememberedValue2 = KeyHoldHandler(this.owner as ChannelInfo, viewModel, hover, holdDown, entry)
                        composer2.updateRememberedValue(rememberedValue2)
                    }
                    val onKeyEvent = rememberedValue2 as Function1<*, *>
                    composer2.endReplaceGroup()
                    val modifier5 = androidx.compose.ui.input.key.a_2.a(modifier4, onKeyEvent)
                    val surfaceColor = ColorValue.unspecified
                    // The surface is shaped with radius 8 and no set color; its content lambda is
                    // remembered with the entry, its flag and the hover state, so the inner
                    // content reacts to focus.
                    SurfaceHelper.surface(modifier5, DpUtil.roundedShape(cornerRadius), surfaceColor, 0L, 0.0f, 0.0f, null, ComposerSteps.rememberComposableLambda(127329170, true, ComposeLambda5(3, entry, flag, hover), composer2, 54), composer2, 12583296, 120)
                    // Closes the outer group opened by rememberCachedValue at the start of this
                    // branch.
                    composer2.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Recent-search branch, taken for every kind other than 0 and 1, with the same
                // flag widening.
                val scope3: LazyItemScope = p1 as LazyItemScope
                val index3: Int = (p2 as Number).toInt()
                val composer: Composer = p3 as Composer
                var flags3: Int = (p4 as Number).toInt()
                if ((flags3 and 6) == 0) {
                    flags3 = flags3 or (if (composer.changed(scope3)) 4 else 2)
                }
                if ((flags3 and 0x30) == 0) {
                    flags3 = flags3 or (if (composer.changed(index3)) 0x20 else 0x10) as Int
                }
                // The inverse test of the other branches: skip first, otherwise compose.
                if (!composer.shouldExecute((flags3 and 0x93 != 0x92), flags3 and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, flags3, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // Each element is a search string; despite its name, flag holds that string
                    // and serves as the key for the remembered actions.
                    val flag: String = (this.items as List<*>)[index3] as String
                    // isHovered starts false and drives both animated colors; the focus toggler
                    // below updates it.
                    var rememberedValue7 = ComposeUtils.rememberCachedValue(composer, -1783423190, 1849434622)
                    val empty3: Composer.Companion = Composer.Companion
                    if (rememberedValue7 == empty3.Empty) {
                        rememberedValue7 = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedValue7)
                    }
                    val isHovered = rememberedValue7 as MutableState<Boolean>
                    composer.endReplaceGroup()
                    val iconTint: Long
                    // The hovered state selects the icon's target color, primary or
                    // surfaceVariant, before animation.
                    if (isHovered.value) {
                        composer.startReplaceGroup(1466494019)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme7 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        iconTint = colorScheme7.primary
                    } else {
                        composer.startReplaceGroup(1466495276)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme8 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        iconTint = colorScheme8.surfaceVariant
                    }
                    composer.endReplaceGroup()
                    // The icon color animates toward the target over a 200 ms tween instead of
                    // jumping; the label names the animation for tooling.
                    val animatableColor: State<*> = AnimateColor.animate(iconTint, AnimationSpecs.tweenSpec(200, 0, null, 6), "HistoryIconTint", composer, 432, 8)
                    val textTint: Long
                    if (isHovered.value) {
                        composer.startReplaceGroup(1466503331)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme9 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        textTint = colorScheme9.primary
                    } else {
                        composer.startReplaceGroup(1466504581)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                        }
                        val colorScheme10 = composer.consume(LocalColorScheme.local) as ColorScheme
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                        textTint = colorScheme10.onSurfaceVariant
                    }
                    composer.endReplaceGroup()
                    // The text color animates the same way, toward primary when hovered and
                    // onSurfaceVariant otherwise.
                    val animatableColor2: State<*> = AnimateColor.animate(textTint, AnimationSpecs.tweenSpec(200, 0, null, 6), "HistoryTextColor", composer, 432, 8)
                    val modifier = Modifier
                    val b3 = c.f(modifier, 1.0f)
                    composer.startReplaceGroup(5004770)
                    var rememberedValue8 = composer.rememberedValue()
                    if (rememberedValue8 == empty3.Empty) {
                        // Remembered once, since isHovered keeps its identity for the life of the
                        // item.
                        rememberedValue8 = StateToggler(isHovered, 16)
                        composer.updateRememberedValue(rememberedValue8)
                    }
                    val onFocusChanged = rememberedValue8 as Function1<*, *>
                    composer.endReplaceGroup()
                    val modifier6 = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.c(b3, onFocusChanged), false, null, 3)
                    composer.startReplaceGroup(-1224400529)
                    val onSelect = this.owner as Function1<*, *>
                    val changed7 = composer.changed(onSelect) or composer.changed(flag)
                    // Uses the same index test as the history branch, plus the select callback,
                    // the string and the focus requester.
                    val changed8 = (((flags3 and 0x70) xor 0x30) > 32 && composer.changed(index3) || (flags3 and 0x30) == 32) or changed7 or composer.changed(this.selection as FocusRequester)
                    var rememberedValue3 = composer.rememberedValue()
                    if (changed8 || rememberedValue3 == empty3.Empty) {
                        // ClearEntryAction captures the select callback, the string, its index,
                        // the focus requester and isHovered, and is installed as the key input on
                        // the row.
                        rememberedValue3 = ClearEntryAction(this.owner as Function1<*, *>, flag, index3, this.selection as FocusRequester, isHovered)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    // The key action sits before the click handler in the chain built on
                    // modifier6.
                    val composeValue6 = MiscUtils.composeKeyInput(-1633490746, rememberedValue3 as Function1<*, *>, modifier6, composer)
                    val changed9 = composer.changed(onSelect) or composer.changed(flag)
                    var rememberedValue4 = composer.rememberedValue()
                    if (changed9 || rememberedValue4 == empty3.Empty) {
                        // Tag 0 builds the select click from onSelect and the string; tag 1 below
                        // uses the same class for removal with onAction.
                        rememberedValue4 = ClickAction(0, onSelect, flag)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    val onClick = rememberedValue4 as Function0<*>
                    composer.endReplaceGroup()
                    // Padding of 16 by 12 wraps the clickable, so the padded area belongs to the
                    // row node emitted next.
                    val clickable2 = androidx.compose.foundation.a_2.e(composeValue6, false, null, onClick, 15)
                    val spacing = 16f
                    val paddingValues2 = androidx.compose.foundation.layout.a_2.m(clickable2, spacing, 12f)
                    val verticalAlignment2 = Alignment2.centerVertically
                    val measurePolicy2 = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.start, verticalAlignment2, composer, 48)
                    val compositeKeyHash3 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val modifier7: Modifier = FirebaseAuthHolder.materialize(composer, paddingValues2)
                    val constructor4 = ComposeNodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposerSteps.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor4)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater.constructor_impl(composer)
                    Updater.set_impl_2(rowComposer, measurePolicy2, ComposeNodeSetters.setMeasurePolicy)
                    Updater.set_impl_2(rowComposer, currentCompositionLocalMap3, ComposeNodeSetters.setCompositionLocalMap)
                    val composeNodeSetInput2 = ComposeNodeSetters.setCompositeKeyHash
                    // As in kind 0, the key hash is written only on insertion or change.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != compositeKeyHash3) {
                        StringConcat.updateCompositeKeyHash(compositeKeyHash3, rowComposer, compositeKeyHash3, composeNodeSetInput2)
                    }
                    Updater.set_impl_2(rowComposer, modifier7, ComposeNodeSetters.setModifier)
                    val history = Icons.Filled.History
                    // Color.value holds packed color bits; toLong keeps those bits unchanged for
                    // the icon call.
                    val iconColor: Long = (animatableColor.value as Color).value.toLong()
                    ButtonComposable.icon(history, "Recent search", c.p(modifier, 24f), iconColor, composer, 432, 0)
                    Spacers.spacer(c.t(modifier, spacing), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    val typography = composer.consume(LocalTypography.local) as Typography
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val bodyLarge = typography.bodyLarge
                    val composeValue7: Long = (animatableColor2.value as Color).value.toLong()
                    // A weight must be positive; the constant 1.0 always passes, so the weight
                    // element below is built safely.
                    if (!(1.0f > 0.0)) {
                        ErrorHelper.fail("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0 with fill lets the text take the row's remaining width, leaving
                    // room for the icon on the left and the remove button on the right.
                    TextComposable.text(flag, LayoutWeightElement(1.0f, true), composeValue7, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 65528)
                    composer.startReplaceGroup(560185253)
                    // The remove button appears only when showAll is false; the group around it
                    // stays balanced whether or not it is drawn.
                    if (!this.showAll) {
                        composer.startReplaceGroup(-1633490746)
                        val onRemove = this.onAction as Function1<*, *>
                        val changed10 = composer.changed(onRemove) or composer.changed(flag)
                        var rememberedValue9 = composer.rememberedValue()
                        if (changed10 || rememberedValue9 == empty3.Empty) {
                            // Rebuilt only when the remove callback or the string changes.
                            rememberedValue9 = ClickAction(1, onRemove, flag)
                            composer.updateRememberedValue(rememberedValue9)
                        }
                        val onRemoveClick = rememberedValue9 as Function0<*>
                        composer.endReplaceGroup()
                        // The remembered remove click and ShapeHolder.removeButtonContent are
                        // passed to Es1.b as its click handler and content.
                        Es1.b(onRemoveClick, null, false, null, ShapeHolder.removeButtonContent, composer, 196608, 30)
                    }
                    composer.endReplaceGroup()
                    // Closes the row node, then the item group opened inside rememberCachedValue.
                    composer.endNode()
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
    }
}
