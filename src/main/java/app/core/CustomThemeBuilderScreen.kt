/*
 * Builds a screen for editing a custom color theme: a name field, a dark-mode toggle card, a live
 * preview card, five color rows and a save button, plus a picker dialog with sliders.
 * customThemeBuilderScreen owns all editable values as remembered MutableState objects, seeded
 * from the optional ThemeConfig on first composition, and builds its handlers and child calls from
 * those same state objects. Every composable here follows one protocol: open a restart group, fold
 * per-argument change bits into dirty, skip the body when nothing changed, otherwise emit
 * children, and register a restart lambda carrying the original arguments. Colors pass between
 * functions as the Long bits of a Compose Color and are rebuilt with Color(toULong()).
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toArgb
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.ui.theme.ThemeConfig

/**
 * Draws one card for a theme color role. The label and color are shown through
 * ColorEditorItemContent, and onClick serves as the click action and as the input to the key
 * handler. The changed argument holds caller-known change bits in 3-bit slots: label in bits 1-3,
 * color in bits 4-6 and onClick in bits 7-9, with bit 0 kept separate. While the remembered
 * isSelected flag is true the card uses focusedContainer and a 2F accent border; otherwise it uses
 * container and has no border.
 */
fun colorEditorItem(label: String, color: Long, onClick: Function0<Any?>, composer: Composer, changed: Int) {
    val current = composer.startRestartGroup(-654270158)
    // Change bits per argument, laid out as the Compose compiler expects them.
    var dirty: Int
    // When the caller left label's slot empty (both bits of 6 clear), the composer is asked: 4
    // means changed, 2 means unchanged, and the caller's other bits are kept by OR. When the slot
    // is filled, the caller's value is used as given.
    if ((changed and 6) == 0) {
        dirty = (if (current.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same pattern for color in the second slot: 32 means changed, 16 means unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (current.changed(color)) 32 else 16)
    }
    // onClick is compared by instance, not by equality: 256 means a different lambda, 128 means
    // the same one.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (current.changedInstance(onClick)) 256 else 128)
    }
    // 0x93 selects bit 0 and the 'unchanged' bit of each slot. For example, label 2 plus color 16
    // plus onClick 128 gives 146 with bit 0 clear, so while the composer allows skipping, the
    // previous output is kept and nothing below runs.
    if ((dirty and 0x93) == 146 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        // Tracing runs only while a trace is recording. Each traceEventStart here is matched by a
        // traceEventEnd before the restart group closes.
        if (isTraceInProgress()) {
            traceEventStart(
                -654270158,
                dirty,
                -1,
                "com.dramerix.iptvverse.ui.screens.ColorEditorItem (CustomThemeBuilderScreen.kt:283)"
            )
        }
        // isSelected is remembered with no key, so it starts false on first composition and keeps
        // its value across recompositions at this call site.
        current.startReplaceGroup(1849434622)
        var focusedValue = current.rememberedValue()
        val companion = Composer.Companion
        if (focusedValue === companion.Empty) {
            focusedValue = mutableStateOf(false)
            current.updateRememberedValue(focusedValue)
        }
        val isSelected = focusedValue as MutableState<Boolean>
        current.endReplaceGroup()
        val fillWidth = androidx.compose.foundation.layout.c.f(Modifier, 1.0F)
        current.startReplaceGroup(5004770)
        // The handler captures only the isSelected state object, which never changes for this call
        // site, so it is created once and reused.
        var focusHandler = current.rememberedValue()
        if (focusHandler === companion.Empty) {
            focusHandler = StateSetterLambda(isSelected, 5)
            current.updateRememberedValue(focusHandler)
        }
        current.endReplaceGroup()
        // The modifier chain is built from the inside out: fillWidth, then the focus callback,
        // then a_2.i, then the key handler below, then a_2.e with onClick.
        val focusable = androidx.compose.foundation.a_2.i(
            androidx.compose.ui.focus.a_2.c(fillWidth, focusHandler as Function1<Any?, Any?>),
            false,
            null,
            3
        )
        current.startReplaceGroup(5004770)
        // The key handler captures onClick, so it is rebuilt only when onClick's slot reports
        // changed (256) or on first use. A caller that passes both bits of the slot set (384, as
        // customThemeBuilderScreen does) never triggers a rebuild, and the first handler stays in
        // place.
        val clickChanged = (dirty and 0x380) == 256
        var keyHandler = current.rememberedValue()
        if (clickChanged || keyHandler === companion.Empty) {
            keyHandler = ActionKeyLambda(0, onClick)
            current.updateRememberedValue(keyHandler)
        }
        current.endReplaceGroup()
        val clickable = androidx.compose.foundation.a_2.e(
            androidx.compose.ui.input.key.a_2.a(focusable, keyHandler as Function1<Any?, Any?>),
            false,
            null,
            onClick,
            15
        )
        val containerColor: Long
        // Each branch reads the color scheme inside its own replace group with a distinct key, so
        // the composer keeps the slots of the two branches apart when focus toggles.
        if (isSelected.value) {
            current.startReplaceGroup(-1688371102)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            // The current scheme is read from LocalColorScheme and cast to ColorScheme. The trace
            // start and end around the read only record that the scheme was accessed.
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            containerColor = colors.focusedContainer
            current.endReplaceGroup()
        } else {
            current.startReplaceGroup(-1688368672)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            containerColor = colors.container
            current.endReplaceGroup()
        }
        // The card colors are built from whichever container color the branch above chose.
        val cardColors = CardStyles.colors(containerColor, current, 0)
        // The border is decided inside one replace group: a 2F stroke in the scheme's accent while
        // selected, otherwise null, which means no border.
        current.startReplaceGroup(-1688367200)
        val border: BorderStroke?
        if (isSelected.value) {
            val borderWidth = 2F
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            border = Cards.stroke(colors.accent, borderWidth)
        } else {
            border = null
        }
        current.endReplaceGroup()
        // The card receives the chained click modifier, colors and border. Its content lambda is
        // remembered under a fixed key and captures color and label, so a change to either reaches
        // the card content through a new ColorEditorItemContent instance.
        CardStyles.card(
            clickable,
            null,
            cardColors,
            null,
            border,
            ComposerSteps.rememberComposableLambda(1866904064, true, ColorEditorItemContent(color, label), current, 54),
            current,
            196608,
            10
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // A scope is returned only when recomposition of this group may be needed. EditorItemRestart
    // keeps the original changed value, not dirty, so a scoped rerun repeats the same argument
    // comparisons.
    val endRestartGroup: ScopeUpdateScope? = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(EditorItemRestart(label, color, onClick, changed) as Function2<Composer, Int, Unit>)
    }
}

// The picker dialog's body, lost from the first commit: an elevated card whose body is ColorPickerContent
// (CustomThemeBuilderScreen.kt:458, "$this$Card").
private fun colorPickerCard(body: ColorPickerContent): @androidx.compose.runtime.Composable () -> Unit = {
    androidx.compose.material3.ElevatedCard { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
}

/**
 * Shows a dialog whose card body is ColorPickerContent. The dialog keeps three remembered Float
 * states taken from the red, green and blue components of the incoming color, and combines them
 * into an opaque sRGB preview color. Change slots: label in bits 1-3, color in bits 4-6,
 * onColorChange in bits 7-9 and onDismiss in bits 10-12. Both lambdas are compared by instance.
 */
fun colorPickerDialog(
    label: String,
    color: Long,
    onColorChange: Function1<Any?, Any?>,
    onDismiss: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(-1525446807)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (current.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (current.changed(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (current.changedInstance(onColorChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (current.changedInstance(onDismiss)) 2048 else 1024)
    }
    // 0x493 checks bit 0 and the 'unchanged' bit of four slots. For example, 2 + 16 + 128 + 1024 =
    // 1170 lets the body skip.
    if ((dirty and 0x493) == 1170 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -1525446807,
                dirty,
                -1,
                "com.dramerix.iptvverse.ui.screens.ColorPickerDialog (CustomThemeBuilderScreen.kt:440)"
            )
        }
        // The three channel states are created only when their slot is empty, which happens the
        // first time the dialog enters composition at this position. A different color argument on
        // a later recomposition does not reseed them; only a dialog that left composition and came
        // back starts from the new color.
        current.startReplaceGroup(1849434622)
        var hueValue = current.rememberedValue()
        val companion = Composer.Companion
        if (hueValue === companion.Empty) {
            // Despite its name, hue holds the red component, in the range 0..1, of
            // Color(color.toULong()). saturation and brightness likewise hold green and blue.
            hueValue = mutableStateOf(Color(color.toULong()).red)
            current.updateRememberedValue(hueValue)
        }
        val hue = hueValue as MutableState<Float>
        // All three values belong to the replace group opened just above and closed after
        // brightness, with nextRemembered used for the second and third. Keep these fetches in
        // this order so each state returns to the same slot on every composition.
        var saturationValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (saturationValue === companion.Empty) {
            saturationValue = mutableStateOf(Color(color.toULong()).green)
            current.updateRememberedValue(saturationValue)
        }
        val saturation = saturationValue as MutableState<Float>
        var brightnessValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (brightnessValue === companion.Empty) {
            brightnessValue = mutableStateOf(Color(color.toULong()).blue)
            current.updateRememberedValue(brightnessValue)
        }
        val brightness = brightnessValue as MutableState<Float>
        current.endReplaceGroup()
        // previewColor is rebuilt on every recomposition from the current state values with alpha
        // 1. For example, values 1, 0.5 and 0 give sRGB red 1, green 0.5 and blue 0, passed on as
        // packed Long bits.
        val previewColor = Color(hue.value, saturation.value, brightness.value, 1.0F, ColorSpaces.Srgb).value.toLong()
        // The flag (dirty shr 9) and 0xe moves onDismiss's slot (bits 10-12) into slot 0, matching
        // onDismiss as the dialog's first argument. 0x180 fills both bits of the third slot for
        // the remembered content lambda.
        Dialogs.dialog(
            onDismiss,
            null,
            ComposerSteps.rememberComposableLambda(
                -1038957646,
                true,
                colorPickerCard(ColorPickerContent(label, previewColor, hue, saturation, brightness, onDismiss, onColorChange)),
                current,
                54
            ),
            current,
            ((dirty shr 9) and 0xe) or 0x180,
            2
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // PickerDialogRestart captures all four arguments and the original changed value for scoped
    // reruns.
    val endRestartGroup: ScopeUpdateScope? = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PickerDialogRestart(label, color, onColorChange, onDismiss, changed) as Function2<Composer, Int, Unit>)
    }
}

/**
 * Draws one labeled slider. A column holds a row with the label and the numeric value, followed by
 * a box that holds the slider and an optional focus outline. Change slots: label bits 1-3, value
 * bits 4-6, color bits 7-9 and onValueChange bits 10-12. The remembered isFocused flag switches
 * the label and value text to the accent color and shows a 2F rounded accent border around the
 * slider.
 */
fun colorSlider(label: String, value: Float, color: Long, onValueChange: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val current = composer.startRestartGroup(-441756126)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (current.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (current.changed(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (current.changed(color)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (current.changedInstance(onValueChange)) 2048 else 1024)
    }
    // Same four-slot skip test as the dialog: 2 + 16 + 128 + 1024 = 1170 with bit 0 clear.
    if ((dirty and 0x493) == 1170 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -441756126,
                dirty,
                -1,
                "com.dramerix.iptvverse.ui.screens.ColorSlider (CustomThemeBuilderScreen.kt:546)"
            )
        }
        // isFocused starts false and is remembered once per call site.
        current.startReplaceGroup(1849434622)
        var focusedValue = current.rememberedValue()
        val companion = Composer.Companion
        if (focusedValue === companion.Empty) {
            focusedValue = mutableStateOf(false)
            current.updateRememberedValue(focusedValue)
        }
        val isFocused = focusedValue as MutableState<Boolean>
        current.endReplaceGroup()
        val topArrangement: Arrangement.Vertical = Arrangements.top
        val spacing = 4F
        val spaced = Arrangements.spacedBy(spacing)
        val modifier = Modifier
        // The column's measure policy comes from a 4F spacing and the column alignment. The node
        // emission that follows is a fixed sequence: check the applier, start a reusable node,
        // create it when inserting or reuse it otherwise, set policy, locals, key hash and
        // modifier, and close it later with endNode.
        val columnPolicy: MeasurePolicy = ColumnLayoutHelper.measurePolicy(spaced, Alignment2.columnAlignment, current, 6)
        val columnKeyHash = current.compositeKeyHashCode.hashCode()
        val columnLocals: CompositionLocalMap = current.currentCompositionLocalMap
        val columnModifier = FirebaseAuthHolder.materialize<Modifier>(current, modifier)
        val factory: NodeFactory = NodeOps.factory
        // invalidApplier is called when the composer has no applier, before any node work is done.
        if (current.applier == null) {
            ComposerSteps.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(factory)
        } else {
            current.useNode()
        }
        // The key hash is written only when the node is new or the stored value differs from
        // columnKeyHash. This avoids redundant writes on recomposition.
        val columnNode = Updater.constructor_impl(current)
        val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
        Updater.set_impl_2(columnNode, columnPolicy, setMeasurePolicy)
        val setLocals: NodeSetter = NodeOps.setLocals
        Updater.set_impl_2(columnNode, columnLocals, setLocals)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        if (columnNode.inserting || !Checks.sameValue(columnNode.rememberedValue(), columnKeyHash)) {
            StringConcat.applyCompositeKeyHash(columnKeyHash, columnNode, columnKeyHash, setKeyHash)
        }
        val setModifier: NodeSetter = NodeOps.setModifier
        Updater.set_impl_2(columnNode, columnModifier, setModifier)
        // The row is emitted as a child of the still-open column. It stays open until the endNode
        // after the value text.
        val rowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F)
        val rowPolicy: MeasurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.spread, Alignment2.rowAlignment, current, 54)
        val rowKeyHash = current.compositeKeyHashCode.hashCode()
        val rowLocals: CompositionLocalMap = current.currentCompositionLocalMap
        val rowMaterialized = FirebaseAuthHolder.materialize<Modifier>(current, rowModifier)
        if (current.applier == null) {
            ComposerSteps.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(factory)
        } else {
            current.useNode()
        }
        // updateComposer receives the row's measure policy and locals with their setters. The
        // returned rowNode then goes through the same key-hash check and modifier write as
        // columnNode.
        val rowNode = MiscUtils.updateComposer(current, rowPolicy, setMeasurePolicy, rowLocals, setLocals)
        if (rowNode.inserting || !Checks.sameValue(rowNode.rememberedValue(), rowKeyHash)) {
            StringConcat.applyCompositeKeyHash(rowKeyHash, rowNode, rowKeyHash, setKeyHash)
        }
        Updater.set_impl_2(rowNode, rowMaterialized, setModifier)
        val labelStyle: TextStyle = Alignment2.typography(current).label
        // Focus changes three things: bold instead of normal weight, the accent color instead of
        // content for the label, and the same pair of replace-group keys to keep the branches
        // apart.
        val labelWeight = if (isFocused.value) TextWeight.bold else TextWeight.normal
        val labelColor: Long
        if (isFocused.value) {
            current.startReplaceGroup(-1269492593)
            labelColor = Alignment2.colorScheme(current).accent
        } else {
            current.startReplaceGroup(-1269491343)
            labelColor = Alignment2.colorScheme(current).content
        }
        current.endReplaceGroup()
        // dirty and 0xe passes label's own change slot to text, whose first argument is the label.
        Texts.text(label, null, labelColor, 0L, null, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, current, dirty and 0xe, 0, 65498)
        // The shown number is value times 255, truncated toward zero. For example, 0.5 gives 127.5
        // and shows 127, and 1.0 shows 255.
        val valueText = (255 * value).toInt().toString()
        val valueStyle: TextStyle = Alignment2.typography(current).label
        val valueWeight = TextWeight.bold
        val valueColor: Long
        // The value text is always bold. Only its color follows focus: accent when focused,
        // contentVariant otherwise.
        if (isFocused.value) {
            current.startReplaceGroup(-1269482641)
            valueColor = Alignment2.colorScheme(current).accent
        } else {
            current.startReplaceGroup(-1269481384)
            valueColor = Alignment2.colorScheme(current).contentVariant
        }
        current.endReplaceGroup()
        Texts.text(valueText, null, valueColor, 0L, null, valueWeight, 0L, null, 0L, 0, false, 0, 0, valueStyle, current, 196608, 0, 65498)
        // This endNode closes the row. The column stays open so that the box below becomes its
        // second child.
        current.endNode()
        val fillMaxWidth = androidx.compose.foundation.layout.c.f(modifier, 1.0F)
        // This focus handler writes into isFocused. It is remembered without a key because the
        // state object it captures is fixed.
        current.startReplaceGroup(5004770)
        var focusHandler = current.rememberedValue()
        if (focusHandler === companion.Empty) {
            focusHandler = StateSetterLambda(isFocused, 6)
            current.updateRememberedValue(focusHandler)
        }
        current.endReplaceGroup()
        val focusable = androidx.compose.foundation.a_2.i(
            androidx.compose.ui.focus.a_2.c(fillMaxWidth, focusHandler as Function1<Any?, Any?>),
            false,
            null,
            3
        )
        current.startReplaceGroup(-1633490746)
        // KeyEventStepHandler captures value and onValueChange, so it is rebuilt when value's slot
        // reports changed (32) or onValueChange is a new instance (2048). For example, after the
        // slider moves and the caller passes a new value, a fresh handler holding that value
        // replaces the old one.
        val keyHandlerChanged = (dirty and 0x70) == 32 || (dirty and 0x1c00) == 2048
        var keyHandler = current.rememberedValue()
        if (keyHandlerChanged || keyHandler === companion.Empty) {
            keyHandler = KeyEventStepHandler(value, onValueChange)
            current.updateRememberedValue(keyHandler)
        }
        current.endReplaceGroup()
        val keyModifier = androidx.compose.ui.input.key.a_2.a(focusable, keyHandler as Function1<Any?, Any?>)
        // The box carries the focus and key modifiers and holds both the slider and, while
        // focused, the outline box drawn with boxScope.
        val boxPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxAlignment, false)
        val boxKeyHash = current.compositeKeyHashCode.hashCode()
        val boxLocals: CompositionLocalMap = current.currentCompositionLocalMap
        val boxMaterialized = FirebaseAuthHolder.materialize<Modifier>(current, keyModifier)
        if (current.applier == null) {
            ComposerSteps.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(factory)
        } else {
            current.useNode()
        }
        val boxNode = MiscUtils.updateComposer(current, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
        if (boxNode.inserting || !Checks.sameValue(boxNode.rememberedValue(), boxKeyHash)) {
            StringConcat.applyCompositeKeyHash(boxKeyHash, boxNode, boxKeyHash, setKeyHash)
        }
        Updater.set_impl_2(boxNode, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a_3
        val valueRange = 0.0F..1.0F
        val sliderStyles = SliderStyles.instance
        // The inactive track color is color copied with alpha 0.3, while the thumb and active
        // track both use color unchanged.
        val inactiveColor = Color(color.toULong()).copy(alpha = 0.3F).value.toLong()
        val dirtyShr6 = dirty shr 6
        val dirtyShr3 = dirty shr 3
        // Flags are remapped slot by slot. For colors, dirty shr 6 and 0xe moves color's slot
        // (bits 7-9) into slot 0, and dirty shr 3 and 0x70 moves it into slot 1, since color is
        // passed twice. For the slider, dirty shr 3 and 0xe moves value into slot 0, and dirty shr
        // 6 and 0x70 moves onValueChange into slot 1.
        Sliders.slider(
            value,
            onValueChange,
            null,
            false,
            valueRange,
            SliderStyles.colors(color, color, inactiveColor, current, (dirtyShr6 and 0xe) or (dirtyShr3 and 0x70)),
            null,
            current,
            (dirtyShr3 and 0xe) or (dirtyShr6 and 0x70),
            364
        )
        // The outline is wrapped in its own replace group, so adding or removing it on focus
        // change does not shift the slots that follow.
        current.startReplaceGroup(1512856775)
        if (isFocused.value) {
            BoxLayout.box(
                BorderUtil.border(boxScope.b(), 2F, Alignment2.colorScheme(current).accent, DpUtil.roundedCorner(spacing)),
                current,
                0
            )
        }
        current.endReplaceGroup()
        // The first endNode closes the box and the second closes the column. They must come in
        // this order to match the two open reusable nodes.
        current.endNode()
        current.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // SliderRestart captures all four arguments and the original changed value for scoped reruns.
    val endRestartGroup: ScopeUpdateScope? = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(SliderRestart(label, value, color, onValueChange, changed) as Function2<Composer, Int, Unit>)
    }
}

/**
 * The theme builder screen. Every editable value lives in remembered state: the name, the dark
 * flag, five colors, the picker's visibility and the targeted ColorRole. Those states are read to
 * draw the rows and preview, and the same objects are captured by the handlers. Change slots:
 * config bits 1-3 (compared by equality), onSaveTheme bits 4-6 and onBackPressed bits 7-9 (both
 * compared by instance).
 */
fun customThemeBuilderScreen(
    config: ThemeConfig?,
    onSaveTheme: Function1<Any?, Any?>,
    onBackPressed: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(-233459036)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (current.changed(config)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (current.changedInstance(onSaveTheme)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (current.changedInstance(onBackPressed)) 256 else 128)
    }
    // Three-slot skip test: 2 + 16 + 128 = 146 with bit 0 clear.
    if ((dirty and 0x93) == 146 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -233459036,
                dirty,
                -1,
                "com.dramerix.iptvverse.ui.screens.CustomThemeBuilderScreen (CustomThemeBuilderScreen.kt:44)"
            )
        }
        // The name is seeded once from config's name, or from an empty string when config is null.
        // A later config passed to the same call site does not reseed it.
        current.startReplaceGroup(1849434622)
        var nameValue = current.rememberedValue()
        val companion = Composer.Companion
        val empty = companion.Empty
        // colorName stays empty when the targeted role matches none of the five cases, and the
        // picker title is then formatted with an empty argument.
        var colorName = ""
        if (nameValue === empty) {
            val name: String = config?.name ?: ""
            nameValue = mutableStateOf(name)
            current.updateRememberedValue(nameValue)
        }
        val themeName = nameValue as MutableState<String>
        current.endReplaceGroup()
        // nameEffect captures the localized default name and the themeName state. It is rebuilt
        // whenever the default-name string changes, and is launched with the constant effectKey.
        val defaultName = ResultKt.stringResource(current, R.string.theme_default_custom_name)
        val effectKey = UnitValue.instance
        current.startReplaceGroup(-1633490746)
        val defaultNameChanged = current.changed(defaultName)
        var nameEffect = current.rememberedValue()
        if (defaultNameChanged || nameEffect === companion.Empty) {
            nameEffect = DefaultNameEffect(defaultName, themeName, null)
            current.updateRememberedValue(nameEffect)
        }
        current.endReplaceGroup()
        ComposerSteps.launchedEffect(effectKey, nameEffect as Function2<*, *, *>, current, 6)
        current.startReplaceGroup(1849434622)
        var darkValue = current.rememberedValue()
        if (darkValue === companion.Empty) {
            // With no config, dark mode starts true.
            darkValue = mutableStateOf(if (config != null) config.isDark else true)
            current.updateRememberedValue(darkValue)
        }
        val isDark = darkValue as MutableState<Boolean>
        // From here until the picker check, remembered values are fetched through nextRemembered.
        // No endReplaceGroup appears in this stretch, and the group is closed only after the
        // picker block. Keep the calls in this order so each state returns to its own slot.
        var primaryValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (primaryValue === companion.Empty) {
            // Each color role falls back to a fixed literal when config is null. The background
            // and surface defaults are the same literal.
            val initial = if (config != null) config.toPrimaryColor() else Color(4288141637L)
            primaryValue = mutableStateOf(initial)
            current.updateRememberedValue(primaryValue)
        }
        val primaryColor = primaryValue as MutableState<Color>
        var secondaryValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (secondaryValue === companion.Empty) {
            val initial = if (config != null) config.toSecondaryColor() else Color(4289843592L)
            secondaryValue = mutableStateOf(initial)
            current.updateRememberedValue(secondaryValue)
        }
        val secondaryColor = secondaryValue as MutableState<Color>
        var tertiaryValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (tertiaryValue === companion.Empty) {
            val initial = if (config != null) config.toTertiaryColor() else Color(4284341424L)
            tertiaryValue = mutableStateOf(initial)
            current.updateRememberedValue(tertiaryValue)
        }
        val tertiaryColor = tertiaryValue as MutableState<Color>
        var backgroundValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (backgroundValue === companion.Empty) {
            val initial = if (config != null) config.toBackgroundColor() else Color(4279309579L)
            backgroundValue = mutableStateOf(initial)
            current.updateRememberedValue(backgroundValue)
        }
        val backgroundColor = backgroundValue as MutableState<Color>
        var surfaceValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (surfaceValue === companion.Empty) {
            val initial = if (config != null) config.toSurfaceColor() else Color(4279309579L)
            surfaceValue = mutableStateOf(initial)
            current.updateRememberedValue(surfaceValue)
        }
        val surfaceColor = surfaceValue as MutableState<Color>
        var showPickerValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (showPickerValue === companion.Empty) {
            showPickerValue = mutableStateOf(false)
            current.updateRememberedValue(showPickerValue)
        }
        val showPicker = showPickerValue as MutableState<Boolean>
        var targetValue = ComposerSteps.nextRemembered(current, 1849434622)
        if (targetValue === companion.Empty) {
            // pickerTarget starts null, which keeps the dialog hidden even if showPicker is true.
            targetValue = mutableStateOf<ColorRole?>(null)
            current.updateRememberedValue(targetValue)
        }
        val pickerTarget = targetValue as MutableState<ColorRole?>
        // The dialog is composed only while showPicker reads true and a role is targeted. When
        // either fails, the whole picker block is left out of composition, so its remembered
        // slider values start fresh the next time it opens.
        if (ComposerSteps.nextStateValue(current, -1015790811, showPicker) as Boolean && pickerTarget.value != null) {
            // Each role's label lookup sits in a replace group with its own key, so switching
            // roles swaps groups instead of reusing the slots of another role.
            when (pickerTarget.value) {
                ColorRole.PRIMARY -> {
                    current.startReplaceGroup(-1015788048)
                    colorName = ResultKt.stringResource(current, R.string.theme_primary_color)
                    current.endReplaceGroup()
                }
                ColorRole.SECONDARY -> {
                    current.startReplaceGroup(-1015785486)
                    colorName = ResultKt.stringResource(current, R.string.theme_secondary_color)
                    current.endReplaceGroup()
                }
                ColorRole.TERTIARY -> {
                    current.startReplaceGroup(-1015782895)
                    colorName = ResultKt.stringResource(current, R.string.theme_tertiary_color)
                    current.endReplaceGroup()
                }
                ColorRole.BACKGROUND -> {
                    current.startReplaceGroup(-1015780269)
                    colorName = ResultKt.stringResource(current, R.string.theme_background_color)
                    current.endReplaceGroup()
                }
                ColorRole.SURFACE -> {
                    current.startReplaceGroup(-1015777680)
                    colorName = ResultKt.stringResource(current, R.string.theme_surface_color)
                    current.endReplaceGroup()
                }
                else -> {
                    current.startReplaceGroup(-1424273830)
                    current.endReplaceGroup()
                }
            }
            // The title comes from a format string that takes the role name as its single
            // argument.
            val pickerTitle = ResultKt.stringResource(arrayOf<Any>(colorName), current, R.string.theme_choose_color)
            // The current value of the targeted role's state is passed as packed Long bits. Any
            // other case falls back to ColorValue.unspecified.
            val pickerColor: Long = when (pickerTarget.value) {
                ColorRole.PRIMARY -> primaryColor.value.value.toLong()
                ColorRole.SECONDARY -> secondaryColor.value.value.toLong()
                ColorRole.TERTIARY -> tertiaryColor.value.value.toLong()
                ColorRole.BACKGROUND -> backgroundColor.value.value.toLong()
                ColorRole.SURFACE -> surfaceColor.value.value.toLong()
                else -> ColorValue.unspecified
            }
            current.startReplaceGroup(-1224400529)
            // The pick handler captures the target, all five color states and showPicker. All of
            // these are stable state objects, so it is remembered once with no key.
            var pickHandler = current.rememberedValue()
            if (pickHandler === companion.Empty) {
                pickHandler = ColorPickedHandler(
                    pickerTarget,
                    primaryColor,
                    secondaryColor,
                    tertiaryColor,
                    backgroundColor,
                    surfaceColor,
                    showPicker
                )
                current.updateRememberedValue(pickHandler)
            }
            // The dismiss action passes showPicker first with selector 0, while the editor rows
            // pass pickerTarget first with selectors 1 to 5.
            var dismissAction = ComposerSteps.nextRemembered(current, -1633490746)
            if (dismissAction === companion.Empty) {
                dismissAction = ColorRoleSelector(showPicker, pickerTarget, 0)
                current.updateRememberedValue(dismissAction)
            }
            current.endReplaceGroup()
            // The value 3456 sets both bits of slots 2 and 3, so colorPickerDialog skips the
            // instance checks for onColorChange and onDismiss. This holds because both handlers
            // are remembered here and never change.
            colorPickerDialog(pickerTitle, pickerColor, pickHandler as Function1<Any?, Any?>, dismissAction as Function0<Any?>, current, 3456)
        }
        // This endReplaceGroup has no start in this function body. It balances the group structure
        // together with the helper calls above, so move it only together with them.
        current.endReplaceGroup()
        // The outer box fills the screen and holds two children: the scrolling column and the save
        // button.
        val modifier = Modifier
        val fillMax: Modifier = androidx.compose.foundation.layout.c.c
        val boxPolicy: MeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment2.boxAlignment, false)
        val boxKeyHash = current.compositeKeyHashCode.hashCode()
        val boxLocals: CompositionLocalMap = current.currentCompositionLocalMap
        val boxMaterialized = FirebaseAuthHolder.materialize<Modifier>(current, fillMax)
        val factory: NodeFactory = NodeOps.factory
        if (current.applier == null) {
            ComposerSteps.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(factory)
        } else {
            current.useNode()
        }
        val boxNode = Updater.constructor_impl(current)
        val setMeasurePolicy: NodeSetter = NodeOps.setMeasurePolicy
        Updater.set_impl_2(boxNode, boxPolicy, setMeasurePolicy)
        val setLocals: NodeSetter = NodeOps.setLocals
        Updater.set_impl_2(boxNode, boxLocals, setLocals)
        val setKeyHash: NodeSetter = NodeOps.setKeyHash
        if (boxNode.inserting || !Checks.sameValue(boxNode.rememberedValue(), boxKeyHash)) {
            StringConcat.applyCompositeKeyHash(boxKeyHash, boxNode, boxKeyHash, setKeyHash)
        }
        val setModifier: NodeSetter = NodeOps.setModifier
        Updater.set_impl_2(boxNode, boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b.a_3
        // The column scrolls vertically with a remembered scroll state, has 16F padding and uses
        // 16F spacing between children.
        val scrollModifier = DimensionTokens.verticalScroll(fillMax, DimensionTokens.rememberScrollState(current), true)
        val spacing = 16F
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(scrollModifier, spacing)
        val topArrangement: Arrangement.Vertical = Arrangements.top
        val columnPolicy: MeasurePolicy =
            ColumnLayoutHelper.measurePolicy(Arrangements.spacedBy(spacing), Alignment2.columnAlignment, current, 6)
        val columnKeyHash = current.compositeKeyHashCode.hashCode()
        val columnLocals: CompositionLocalMap = current.currentCompositionLocalMap
        val columnMaterialized = FirebaseAuthHolder.materialize<Modifier>(current, paddedModifier)
        if (current.applier == null) {
            ComposerSteps.invalidApplier()
        }
        current.startReusableNode()
        if (current.inserting) {
            current.createNode(factory)
        } else {
            current.useNode()
        }
        val columnNode = MiscUtils.updateComposer(current, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
        if (columnNode.inserting || !Checks.sameValue(columnNode.rememberedValue(), columnKeyHash)) {
            StringConcat.applyCompositeKeyHash(columnKeyHash, columnNode, columnKeyHash, setKeyHash)
        }
        Updater.set_impl_2(columnNode, columnMaterialized, setModifier)
        // The name field shows the current themeName value, and nameHandler receives the edits.
        // The handler is remembered once because it captures only the themeName state.
        val nameText = themeName.value
        val nameFieldModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F)
        current.startReplaceGroup(5004770)
        var nameHandler = current.rememberedValue()
        if (nameHandler === companion.Empty) {
            nameHandler = StateSetterLambda(themeName, 7)
            current.updateRememberedValue(nameHandler)
        }
        current.endReplaceGroup()
        TextFields.outlinedField(
            nameText,
            nameHandler as Function1<Any?, Any?>,
            nameFieldModifier,
            false,
            false,
            null,
            ContentLambdas.themeNameLambda,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            current,
            1573296,
            12582912,
            0,
            8257464
        )
        // darkRowFocused is separate from isDark. It only drives the dark-mode card's highlight
        // and border.
        current.startReplaceGroup(1849434622)
        var rowFocusedValue = current.rememberedValue()
        if (rowFocusedValue === companion.Empty) {
            rowFocusedValue = mutableStateOf(false)
            current.updateRememberedValue(rowFocusedValue)
        }
        val darkRowFocused = rowFocusedValue as MutableState<Boolean>
        current.endReplaceGroup()
        val darkRowModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0F)
        current.startReplaceGroup(5004770)
        var darkFocusHandler = current.rememberedValue()
        if (darkFocusHandler === companion.Empty) {
            darkFocusHandler = StateSetterLambda(darkRowFocused, 8)
            current.updateRememberedValue(darkFocusHandler)
        }
        current.endReplaceGroup()
        val darkFocusable = androidx.compose.foundation.a_2.i(
            androidx.compose.ui.focus.a_2.c(darkRowModifier, darkFocusHandler as Function1<Any?, Any?>),
            false,
            null,
            3
        )
        current.startReplaceGroup(5004770)
        var darkKeyHandler = current.rememberedValue()
        if (darkKeyHandler === companion.Empty) {
            // The key handler and the click toggle both capture isDark, so key presses and clicks
            // act on the same state.
            darkKeyHandler = StateKeyLambda(isDark, 4)
            current.updateRememberedValue(darkKeyHandler)
        }
        // keyHandlerModifier is called between the group start and end with the same key, and
        // darkToggle is fetched after it. Both remembered values share that stretch, so their
        // order must stay fixed.
        val darkKeyModifier = ComposerSteps.keyHandlerModifier(5004770, darkKeyHandler as Function1<Any?, Any?>, darkFocusable, current)
        var darkToggle = current.rememberedValue()
        if (darkToggle === companion.Empty) {
            darkToggle = StateActionLambda(isDark, 5)
            current.updateRememberedValue(darkToggle)
        }
        current.endReplaceGroup()
        val darkClickable = androidx.compose.foundation.a_2.e(darkKeyModifier, false, null, darkToggle as Function0<Any?>, 15)
        val darkContainerColor: Long
        // The card highlight follows the same rule as colorEditorItem: focusedContainer and a 2F
        // accent border while focused, container with no border otherwise, each branch in its own
        // keyed group.
        if (darkRowFocused.value) {
            current.startReplaceGroup(-566422408)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            darkContainerColor = colors.focusedContainer
            current.endReplaceGroup()
        } else {
            current.startReplaceGroup(-566419466)
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            darkContainerColor = colors.container
            current.endReplaceGroup()
        }
        val darkCardColors = CardStyles.colors(darkContainerColor, current, 0)
        current.startReplaceGroup(-566417452)
        val darkBorder: BorderStroke?
        if (darkRowFocused.value) {
            val borderWidth = 2F
            if (isTraceInProgress()) {
                traceEventStart(
                    -561618718,
                    0,
                    -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
                )
            }
            val colors = current.consume(LocalColorScheme.local) as ColorScheme
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            darkBorder = Cards.stroke(colors.accent, borderWidth)
        } else {
            darkBorder = null
        }
        current.endReplaceGroup()
        // The card content is DarkModeToggleContent over isDark, remembered under a fixed key.
        CardStyles.card(
            darkClickable,
            null,
            darkCardColors,
            null,
            darkBorder,
            ComposerSteps.rememberComposableLambda(469015286, true, DarkModeToggleContent(isDark), current, 54),
            current,
            196608,
            10
        )
        // The section title uses the title style from LocalTypography, read directly, with bold
        // weight.
        val previewTitle = ResultKt.stringResource(current, R.string.theme_preview_title)
        if (isTraceInProgress()) {
            traceEventStart(
                -942794935,
                0,
                -1,
                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
            )
        }
        val typographyLocal: ProvidableCompositionLocal<*> = LocalTypography.local
        val typeScale = current.consume(typographyLocal) as Typography
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val titleStyle: TextStyle = typeScale.title
        val titleWeight = TextWeight.bold
        Texts.text(previewTitle, null, 0L, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, current, 196608, 0, 65502)
        // The preview gets the five colors as packed Longs and the dark flag through
        // getBooleanState. Reading these states here makes this scope recompose whenever any of
        // them changes.
        themePreviewCard(
            primaryColor.value.value.toLong(),
            secondaryColor.value.value.toLong(),
            tertiaryColor.value.value.toLong(),
            backgroundColor.value.value.toLong(),
            surfaceColor.value.value.toLong(),
            getBooleanState(isDark),
            current,
            0
        )
        val colorsTitle = ResultKt.stringResource(current, R.string.theme_colors_title)
        if (isTraceInProgress()) {
            traceEventStart(
                -942794935,
                0,
                -1,
                "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)"
            )
        }
        val colorsTypeScale = current.consume(typographyLocal) as Typography
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        Texts.text(colorsTitle, null, 0L, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, colorsTypeScale.title, current, 196608, 0, 65502)
        // Each editor row gets a remembered ColorRoleSelector over pickerTarget and showPicker,
        // with selectors 1 to 5 in the order primary, secondary, tertiary, background, surface.
        // The flag 384 marks the lambda as unchanging, so the row never rebuilds its key handler.
        val primaryLabel = ResultKt.stringResource(current, R.string.theme_primary)
        val primaryLong = primaryColor.value.value.toLong()
        current.startReplaceGroup(-1633490746)
        var editPrimary = current.rememberedValue()
        if (editPrimary === companion.Empty) {
            editPrimary = ColorRoleSelector(pickerTarget, showPicker, 1)
            current.updateRememberedValue(editPrimary)
        }
        current.endReplaceGroup()
        colorEditorItem(primaryLabel, primaryLong, editPrimary as Function0<Any?>, current, 384)
        val secondaryLabel = ResultKt.stringResource(current, R.string.theme_secondary)
        val secondaryLong = secondaryColor.value.value.toLong()
        current.startReplaceGroup(-1633490746)
        var editSecondary = current.rememberedValue()
        if (editSecondary === companion.Empty) {
            editSecondary = ColorRoleSelector(pickerTarget, showPicker, 2)
            current.updateRememberedValue(editSecondary)
        }
        current.endReplaceGroup()
        colorEditorItem(secondaryLabel, secondaryLong, editSecondary as Function0<Any?>, current, 384)
        val tertiaryLabel = ResultKt.stringResource(current, R.string.theme_tertiary)
        val tertiaryLong = tertiaryColor.value.value.toLong()
        current.startReplaceGroup(-1633490746)
        var editTertiary = current.rememberedValue()
        if (editTertiary === companion.Empty) {
            editTertiary = ColorRoleSelector(pickerTarget, showPicker, 3)
            current.updateRememberedValue(editTertiary)
        }
        current.endReplaceGroup()
        colorEditorItem(tertiaryLabel, tertiaryLong, editTertiary as Function0<Any?>, current, 384)
        val backgroundLabel = ResultKt.stringResource(current, R.string.theme_background)
        val backgroundLong = backgroundColor.value.value.toLong()
        current.startReplaceGroup(-1633490746)
        var editBackground = current.rememberedValue()
        if (editBackground === companion.Empty) {
            editBackground = ColorRoleSelector(pickerTarget, showPicker, 4)
            current.updateRememberedValue(editBackground)
        }
        current.endReplaceGroup()
        colorEditorItem(backgroundLabel, backgroundLong, editBackground as Function0<Any?>, current, 384)
        val surfaceLabel = ResultKt.stringResource(current, R.string.theme_surface)
        val surfaceLong = surfaceColor.value.value.toLong()
        current.startReplaceGroup(-1633490746)
        var editSurface = current.rememberedValue()
        if (editSurface === companion.Empty) {
            editSurface = ColorRoleSelector(pickerTarget, showPicker, 5)
            current.updateRememberedValue(editSurface)
        }
        current.endReplaceGroup()
        colorEditorItem(surfaceLabel, surfaceLong, editSurface as Function0<Any?>, current, 384)
        // An 80F spacer ends the column after the last color row.
        Spacers.spacer(androidx.compose.foundation.layout.c.h(modifier, 80F), current, 6)
        // This endNode closes the column, so the save button that follows is a child of the box.
        current.endNode()
        current.startReplaceGroup(-1224400529)
        // The save action is rebuilt when onBackPressed (256) or onSaveTheme (32) is a new
        // instance. A new config alone keeps the existing action, since the action reads only the
        // remembered states.
        val saveChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var saveAction = current.rememberedValue()
        if (saveChanged || saveAction === companion.Empty) {
            val action = SaveThemeAction(
                onSaveTheme,
                onBackPressed,
                themeName,
                isDark,
                primaryColor,
                secondaryColor,
                tertiaryColor,
                backgroundColor,
                surfaceColor
            )
            current.updateRememberedValue(action)
            saveAction = action
        }
        current.endReplaceGroup()
        // The button is placed through boxScope with buttonAlignment and a 16F padding. saveLabel
        // supplies its content.
        ResultKt.button(
            saveAction as Function0<Any?>,
            androidx.compose.foundation.layout.a_2.l(boxScope.a(modifier, Alignment2.buttonAlignment), spacing),
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ContentLambdas.saveLabel,
            current,
            805306368,
            508
        )
        // This endNode closes the outer box and pairs with the first reusable node opened in this
        // function.
        current.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup: ScopeUpdateScope? = current.endRestartGroup()
    if (endRestartGroup != null) {
        // RestartLambda receives the original changed value, selector 5 and all three arguments
        // for scoped reruns.
        endRestartGroup.updateScope(RestartLambda(changed, 5, config, onSaveTheme, onBackPressed) as Function2<Composer, Int, Unit>)
    }
}

/**
 * Writes player into the state. Composables reading the state see the new value on their next
 * recomposition.
 */
fun setBooleanState(state: MutableState<Boolean>, player: Boolean) {
    state.value = player
}

/**
 * Returns the current value. A call made during composition subscribes the calling scope to later
 * changes.
 */
fun getBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * A full-width card whose container color is the surface color. The other colors and the dark flag
 * go to ThemePreviewContent. Change slots run from primary in bits 1-3 to isDark in bits 16-18,
 * and all six are compared by value.
 */
fun themePreviewCard(
    primary: Long,
    secondary: Long,
    tertiary: Long,
    background: Long,
    surface: Long,
    isDark: Boolean,
    composer: Composer,
    changed: Int
) {
    val current = composer.startRestartGroup(-1899084229)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (current.changed(primary)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (current.changed(secondary)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (current.changed(tertiary)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (current.changed(background)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (current.changed(surface)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (current.changed(isDark)) 131072 else 65536)
    }
    // 0x12493 checks bit 0 and the 'unchanged' bit of all six slots. For example, 2 + 16 + 128 +
    // 1024 + 8192 + 65536 = 74898 lets the body skip.
    if ((0x12493 and dirty) == 74898 && current.skipping) {
        current.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                -1899084229,
                dirty,
                -1,
                "com.dramerix.iptvverse.ui.screens.ThemePreviewCard (CustomThemeBuilderScreen.kt:364)"
            )
        }
        // The flag (dirty shr 12) and 0xe moves surface's slot (bits 13-15) into slot 0 for the
        // colors call. surface is used only as the card container and is not passed to the content
        // lambda.
        CardStyles.card(
            androidx.compose.foundation.layout.c.f(Modifier, 1.0F),
            null,
            CardStyles.colors(surface, current, (dirty shr 12) and 0xe),
            null,
            null,
            ComposerSteps.rememberComposableLambda(
                1604647689,
                true,
                ThemePreviewContent(primary, secondary, background, isDark, tertiary),
                current,
                54
            ),
            current,
            196614,
            26
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // PreviewCardRestart keeps all six values and the original changed value for scoped reruns.
    val endRestartGroup: ScopeUpdateScope? = current.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PreviewCardRestart(primary, secondary, tertiary, background, surface, isDark, changed) as Function2<Composer, Int, Unit>)
    }
}

/**
 * Turns packed Color bits into an sRGB ARGB Int through toArgb and formats only the red, green and
 * blue bytes, so alpha is dropped. For example, ARGB 0xFF336699 gives "#336699".
 */
fun toHexString(color: Long): String {
    val components = arrayOfNulls<Any>(3)
    val argb = Color(color.toULong()).toArgb()
    // Each shift and mask isolates one byte in the range 0..255. The results are stored as boxed
    // values so they can be spread into the format call.
    components[0] = (argb shr 16) and 0xff
    components[1] = (argb shr 8) and 0xff
    components[2] = argb and 0xff
    // Each %02X prints one byte as two uppercase hex digits, zero-padded. For example, 9 becomes
    // 09.
    return String.format("#%02X%02X%02X", *components)
}
