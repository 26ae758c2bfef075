/*
 * Dispatches one three-argument function object to seven composable bodies chosen by caseIndex,
 * and each body casts target to the object it needs. Cases 0 to 2 emit context-menu content: a
 * text label with a color, a drawable icon, or a remote action's icon. They run only when the
 * composer's skip check allows it. Cases 3 to 6 each return a modifier from inside a replace
 * group: a magnifier, a minimum-size layout, a consumed-insets modifier or an insets padding
 * modifier. They cache helper objects in the composer's remembered slots, which are read by
 * position, so the order of rememberedValue calls must stay the same between compositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import android.app.RemoteAction
import android.graphics.drawable.Drawable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.layout
import app.core.ContextMenuItem as TextMenuItem

/**
 * caseIndex is fixed at construction and picks the branch. target must have the type that branch
 * casts it to (menu item, Drawable, RemoteAction, TextSelectionManager, StyleSpec, callback or
 * InsetsSource), otherwise invoke throws ClassCastException.
 */
class ComposeLambda10(val target: Any, val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * arg is a PackedColor for cases 0 to 2 and a ModifierChain otherwise. composerArg must be the
     * active Composer, and changedArg a Number holding the caller's change flags. Cases 0 to 2
     * return Unit and the others return a modifier.
     */
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val color = (arg as PackedColor).value
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether color
                // changed, so the composer compares it and sets 4 if it differs or 2 if not. For
                // example, changed 0 with an unchanged color becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(color)) 4 else 2
                }
                // The body runs unless the flags masked with 19 are exactly 18. For example,
                // changed 18 gives 18, so false is passed and the composer may skip; changed 20
                // gives 16 and the body runs.
                if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1930700965, changed, -1,
                                "androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:150)")
                    }
                    // The flags are shifted left three places and masked with 112, so old bits 1
                    // to 3 survive as bits 4 to 6. For example, 4 becomes 32, and 18 becomes 144,
                    // which masks to 16.
                    MenuItemContent.ItemLabel((target as TextMenuItem).label, color, composer, (changed shl 3) and 112)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer jumps past this group and keeps what it emitted
                    // last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val color = (arg as PackedColor).value
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Unlike case 0, color is never compared here, and only the caller's flags decide:
                // the body runs unless the flags masked with 17 equal 16. For example, changed 16
                // may skip, while 17 runs.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1123224187, changed, -1,
                                "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous>.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:247)")
                    }
                    // The target Drawable is drawn with the fixed flag value 48, whatever changed
                    // holds.
                    MenuIconContent.instance.DrawableIcon(target as Drawable, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val color = (arg as PackedColor).value
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1261173016, changed, -1,
                                "androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28.textClassificationItem.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:257)")
                    }
                    // Uses the same skip rule as case 1; the icon comes from the target
                    // RemoteAction and is passed with the same fixed flags, 48.
                    MenuIconContent.instance.ActionIcon((target as RemoteAction).icon, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val ky = arg as ModifierChain
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The group opened here is closed just before the return, so any code added in
                // between must not return early, or the composer's groups would be unbalanced.
                composer.startReplaceGroup(1980580247)
                if (isTraceInProgress()) {
                    traceEventStart(1980580247, changed, -1,
                            "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:62)")
                }
                val al = composer.consume(LocalValues.density) as Density
                val rememberedOffset = composer.rememberedValue()
                // This slot has no key, so the offset state is created once with PackedOffset(0L)
                // and then reused; both lambdas below receive this same state object.
                val offsetState = if (rememberedOffset === Composer.Empty) {
                    val value = mutableStateOf(PackedOffset(0L))
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedOffset
                } as MutableState<*>
                val manager = target as TextSelectionManager
                val invalid = composer.changedInstance(manager)
                val rememberedValue = composer.rememberedValue()
                // centerBlock is rebuilt when a different manager instance arrives
                // (changedInstance compares identity) or when the slot is empty, so it always
                // holds the current manager.
                val centerBlock = if (invalid || rememberedValue === Composer.Empty) {
                    val value = SelectionLambda(16, manager, offsetState)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                } as Function0<*>
                val invalid2 = composer.changed(al)
                val rememberedValue2 = composer.rememberedValue()
                // densityBlock is rebuilt only when density compares unequal to the previous one;
                // a new manager alone keeps the old densityBlock.
                val densityBlock = if (invalid2 || rememberedValue2 === Composer.Empty) {
                    val value = DensityLambda(al, offsetState, 1)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue2
                } as Function1<*, *>
                val magnifierSpec = MagnifierDefaults.spec
                // Both cached lambdas go into one MagnifierSpec, which is applied to the incoming
                // chain.
                val result = MagnifierModifiers.magnifier(ky, MagnifierSpec(centerBlock, densityBlock))
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
            4 -> {
                val ky = arg as ModifierChain
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                composer.startReplaceGroup(1582736677)
                if (isTraceInProgress()) {
                    traceEventStart(1582736677, changed, -1,
                            "androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:37)")
                }
                val al = composer.consume(LocalValues.density) as Density
                val p = composer.consume(LocalValues.fontResolver) as FontResolver
                val hg = composer.consume(LocalValues.layoutDirection) as LayoutDirection
                val lm = target as StyleSpec
                // The resolved style is recomputed when the target style or the layout direction's
                // ordinal changes; switching between Ltr and Rtl changes the ordinal and reruns
                // resolveDefaults.
                val invalid = composer.changed(lm) or composer.changed(hg.ordinal)
                val rememberedValue = composer.rememberedValue()
                val resolvedStyle = if (invalid || rememberedValue === Composer.Empty) {
                    val value = StyleFunctions.resolveDefaults(lm, hg)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                } as StyleSpec
                // The typeface state is keyed on the resolver and the resolved style, so a density
                // change alone reuses it.
                val invalid2 = composer.changed(p) or composer.changed(resolvedStyle)
                val rememberedValue2 = composer.rememberedValue()
                val fontState = if (invalid2 || rememberedValue2 === Composer.Empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // Missing attributes get fallbacks before resolving: no weight gives
                    // FontWeightSpec.normal, no style gives 0, and no synthesis gives 65535.
                    val weight = if (fontWeight == null) FontWeightSpec.normal else fontWeight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    // resolve exists only on FontResolverImpl, so any other FontResolver from the
                    // local makes this cast throw.
                    val value = (p as FontResolverImpl).resolve(fontFamily, weight, styleValue, synthesisValue)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue2
                } as State<*>
                val rememberedValue3 = composer.rememberedValue()
                // Created once without keys, this object's first minSize uses lm rather than
                // resolvedStyle. If resolveDefaults returned a different style, the comparison
                // below recomputes minSize in the same composition.
                val sizeState = if (rememberedValue3 === Composer.Empty) {
                    val initialValue = fontState.value
                    val obj = MinSizeState()
                    obj.layoutDirection = hg
                    obj.density = al
                    obj.fontResolver = p
                    obj.style = lm
                    obj.typeface = initialValue
                    obj.minSize = MinSizeCalculator.compute(lm, al, p)
                    composer.updateRememberedValue(obj)
                    obj
                } else {
                    rememberedValue3
                } as MinSizeState
                // Reading fontState.value during composition makes a later typeface change trigger
                // recomposition, which then reaches the update below.
                val currentValue = fontState.value
                // Any difference in direction, density, resolver, resolved style or typeface
                // updates this object in place and recomputes minSize. Keeping the same instance
                // means changedInstance below stays false, and the remembered measureBlock keeps
                // reading this object.
                if (hg != sizeState.layoutDirection || al != sizeState.density || p != sizeState.fontResolver ||
                        resolvedStyle != sizeState.style || currentValue != sizeState.typeface) {
                    sizeState.layoutDirection = hg
                    sizeState.density = al
                    sizeState.fontResolver = p
                    sizeState.style = resolvedStyle
                    sizeState.typeface = currentValue
                    sizeState.minSize = MinSizeCalculator.compute(resolvedStyle, al, p)
                }
                val baseModifier = BaseModifier.instance
                val invalid3 = composer.changedInstance(sizeState)
                val rememberedValue4 = composer.rememberedValue()
                val measureBlock = if (invalid3 || rememberedValue4 === Composer.Empty) {
                    val value = MeasureLambda(sizeState, 4)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue4
                }
                // The returned modifier is a layout on BaseModifier.instance driven by
                // measureBlock.
                val result = baseModifier.layout(measureBlock as (Any?, Any?, Any?) -> Any?)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
            5 -> {
                val ky = arg as ModifierChain
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                composer.startReplaceGroup(-1608161351)
                if (isTraceInProgress()) {
                    traceEventStart(-1608161351, changed, -1,
                            "androidx.compose.foundation.layout.onConsumedWindowInsetsChanged.<anonymous> (WindowInsetsPadding.kt:141)")
                }
                val callback = target as Function1<*, *>
                // The modifier is rebuilt only when the callback compares unequal to the previous
                // one; otherwise the remembered instance is returned.
                val invalid = composer.changed(callback)
                val rememberedValue = composer.rememberedValue()
                val insetsModifier = if (invalid || rememberedValue === Composer.Empty) {
                    val value = ConsumedInsetsModifier(callback)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                } as ConsumedInsetsModifier
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return insetsModifier
            }
            else -> {
                // Any caseIndex other than 0 to 5, including a negative one, lands here.
                val ky = arg as ModifierChain
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                composer.startReplaceGroup(-1415685722)
                if (isTraceInProgress()) {
                    traceEventStart(-1415685722, changed, -1,
                            "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.kt:79)")
                }
                val c = target as InsetsSource
                val invalid = composer.changed(c)
                val rememberedValue = composer.rememberedValue()
                // A new InsetsPaddingModifier is made only when the InsetsSource compares unequal
                // to the last one or the slot is empty.
                val paddingModifier = if (invalid || rememberedValue === Composer.Empty) {
                    val value = InsetsPaddingModifier(c)
                    composer.updateRememberedValue(value)
                    value
                } else {
                    rememberedValue
                } as InsetsPaddingModifier
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return paddingModifier
            }
        }
    }
}
