/*
 * Draws the body of a color-picker card as a scrolling column: a bold title from label, a rounded
 * swatch filled with selectedColor, that color's hex text, three red, green and blue sliders, and
 * a row holding a cancel button and a confirm button. The three MutableState fields carry the
 * slider positions. Each slider reads its state for the value it shows and gets a remembered
 * handler built around that same state. The cancel button runs content, and the confirm button
 * passes selectedColor to onColorSelected. Compose calls invoke with the card's ColumnScope, the
 * Composer and the changed flags, in that order.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;

public final class ColorPickerContent implements Function3 {
    public final String label;
    /**
     * selectedColor fills the swatch, feeds the hex text and is the value the confirm action
     * captures, so all three agree within one composition.
     */
    public final long selectedColor;
    /**
     * redValue, greenValue and blueValue are read here for the slider positions and are handed to
     * the slider change handlers.
     */
    public final MutableState redValue;
    public final MutableState greenValue;
    public final MutableState blueValue;
    /**
     * content is passed to the outlined cancel button as its action and is not composed as UI
     * here.
     */
    public final Function0 content;
    /**
     * onColorSelected is not called directly here; the confirm action built further down captures
     * it together with selectedColor.
     */
    public final Function1 onColorSelected;

    public ColorPickerContent(String str, long j, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function0 function0, Function1 function1) {
        this.label = str;
        this.selectedColor = j;
        this.redValue = mutableState;
        this.greenValue = mutableState2;
        this.blueValue = mutableState3;
        this.content = function0;
        this.onColorSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope ElevatedCard = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        // obj3 is the changed bitmask Compose passes to the lambda, and it decides below whether
        // the body can be skipped.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ElevatedCard, "$this$Card");
        // The body runs unless the flags masked with 17 equal exactly 16 and the composer reports
        // that it may skip; for example flags 16 with skipping on go to skipToGroupEnd, while
        // flags 17 always run.
        if ((intValue & 17) != 16 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(833333632, intValue, -1, "com.dramerix.iptvverse.ui.screens.ColorPickerDialog.<anonymous>.<anonymous> (CustomThemeBuilderScreen.kt:458)");
            }
            Modifier companion = ModifierCompanion.INSTANCE;
            // Remembering the scroll state keeps the scroll position across recompositions of this
            // card.
            Modifier scrollModifier = androidx.compose.foundation.layout.a_2.l(DimensionTokens.verticalScroll(androidx.compose.foundation.layout.c.f(companion, 1.0f), DimensionTokens.rememberScrollState(composer2), true), 24);
            Arrangement.Vertical topArrangement = Arrangements.top;
            // spacing of 12 is reused both as the gap between column children and as the corner
            // radius of the swatch and of its border, so changing it moves all three together.
            float spacing = 12;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignment2.start, composer2, 6);
            // The key hash, the local map and the materialized modifier are captured before the
            // node is started, because they describe the current position in the composition.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = FirebaseAuthHolder.materializeModifier(composer2, scrollModifier);
            ComposeNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeConstructor;
            // A missing applier means this is not running inside a node tree, and invalidApplier
            // stops composition there.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new layout node is created from the factory; on
            // later passes the existing node is reused, so only its properties are written again.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // The measure policy, the composition locals and the modifier are each written onto
            // the node through their matching setter.
            Composer columnComposer = Updater.constructor_impl(composer2);
            NodeSetter nodeSetter = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
            // The composite key hash is rewritten only on insertion or when the remembered hash no
            // longer matches, so an unchanged node isn't touched on every recomposition.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), compositeKeyHash)) {
                StringConcat.applyCompositeKeyHash(compositeKeyHash, columnComposer, compositeKeyHash, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, columnModifier, nodeSetter4);
            TextStyle titleStyle = Alignment2.typography(composer2).titleMedium;
            FontWeight semiBold = FontWeights.semiBold;
            // The title is label in the theme's titleMedium style with SemiBold weight.
            TextComposable.text(this.label, null, 0L, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65502);
            // The swatch is clipped to the same rounded shape that its border uses, so the fill
            // doesn't show past the rounded outline.
            Modifier swatchModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(companion, 1.0f), 80), DpUtil.roundedCorner(spacing));
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            long j = this.selectedColor;
            // The border is 2 wide in the theme's outline color and follows the spacing-based
            // rounded corners.
            BoxLayout.box(BorderUtil.border(androidx.compose.foundation.a_2.b(swatchModifier, j, rectangleShape), 2, Alignment2.colorScheme(composer2).outline, DpUtil.roundedCorner(spacing)), composer2, 0);
            // The hex text comes from the same selectedColor as the swatch, so the label matches
            // the drawn color.
            String hexString = CustomThemeBuilderScreenKt.toHexString(j);
            TextStyle textStyle = Alignment2.typography(composer2).bodySmall;
            FontWeight medium = FontWeights.medium;
            Alignment.Horizontal center = Alignment2.centerHorizontally;
            // Only the hex label is centered horizontally; the title keeps the column's start
            // alignment.
            TextComposable.text(hexString, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(ModifierCompanion.INSTANCE, center), 0L, 0L, null, medium, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 196608, 0, 65500);
            String redLabel = ResultKt.stringResource(composer2, R.string.theme_color_red);
            MutableState redState = this.redValue;
            float floatValue = ((Number) redState.getValue()).floatValue();
            long j2 = ColorValue.red;
            // The red change handler is remembered in its own group and is built only while the
            // slot is still empty, so later recompositions reuse it together with the MutableState
            // it was first created with.
            composer2.startReplaceGroup(5004770);
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = new ClickHandler(redState, 9);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 onRedChange = (Function1) rememberedValue;
            composer2.endReplaceGroup();
            // Each slider receives its label, the current float from its state, a fixed tint color
            // and the remembered handler.
            CustomThemeBuilderScreenKt.colorSlider(redLabel, floatValue, j2, onRedChange, composer2, 3456);
            // Green and blue follow the same pattern as red, each with its own group, state and
            // handler.
            String greenLabel = ResultKt.stringResource(composer2, R.string.theme_color_green);
            MutableState greenState = this.greenValue;
            float floatValue2 = ((Number) greenState.getValue()).floatValue();
            long j3 = ColorValue.green;
            composer2.startReplaceGroup(5004770);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = new ClickHandler(greenState, 10);
                composer2.updateRememberedValue(rememberedValue2);
            }
            Function1 onGreenChange = (Function1) rememberedValue2;
            composer2.endReplaceGroup();
            CustomThemeBuilderScreenKt.colorSlider(greenLabel, floatValue2, j3, onGreenChange, composer2, 3456);
            String blueLabel = ResultKt.stringResource(composer2, R.string.theme_color_blue);
            MutableState blueState = this.blueValue;
            float floatValue3 = ((Number) blueState.getValue()).floatValue();
            long j4 = ColorValue.blue;
            composer2.startReplaceGroup(5004770);
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = new ClickHandler(blueState, 11);
                composer2.updateRememberedValue(rememberedValue3);
            }
            Function1 onBlueChange = (Function1) rememberedValue3;
            composer2.endReplaceGroup();
            CustomThemeBuilderScreenKt.colorSlider(blueLabel, floatValue3, j4, onBlueChange, composer2, 3456);
            // The button row starts from the same base modifier as the column and spaces its
            // buttons 8 apart.
            Modifier rowBaseModifier = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            MeasurePolicy rowPolicy = ColumnLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment2.top, composer2, 6);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = FirebaseAuthHolder.materializeModifier(composer2, rowBaseModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // The row reuses the node factory and the setters obtained for the column, and the
            // helper is handed the measure policy and the locals along with their setters.
            Composer rowComposer = MiscUtils.updateComposer(composer2, rowPolicy, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), compositeKeyHash2)) {
                StringConcat.applyCompositeKeyHash(compositeKeyHash2, rowComposer, compositeKeyHash2, nodeSetter3);
            }
            Updater.set_impl_2(rowComposer, rowModifier, nodeSetter4);
            // Both buttons get weight 1, so they split the row's remaining width equally after the
            // 8 gap.
            Modifier cancelModifier = ButtonScope.weight(companion, 1.0f);
            ComposableLambda cancelContent = ContentLambdas.cancelContent;
            // The cancel button runs content when pressed and shows the shared cancel label
            // lambda.
            ResultKt.outlinedButton(this.content, cancelModifier, false, null, null, null, null, cancelContent, composer2, 805306368, 508);
            composer2.startReplaceGroup(-1633490746);
            Function1 function1 = this.onColorSelected;
            // Unlike the slider handlers, the confirm action is rebuilt whenever onColorSelected
            // or selectedColor has changed, so a new selected color on recomposition replaces the
            // remembered thunk and pressing confirm sends the color shown now.
            boolean changed = composer2.changed(function1) | composer2.changed(j);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changed || rememberedValue4 == composerCompanion.getEmpty()) {
                rememberedValue4 = new LazyValueThunk(function1, j, 1);
                composer2.updateRememberedValue(rememberedValue4);
            }
            Function0 onConfirm = (Function0) rememberedValue4;
            composer2.endReplaceGroup();
            ResultKt.button(onConfirm, ButtonScope.weight(companion, 1.0f), false, null, null, null, null, null, null, ContentLambdas.confirmContent, composer2, 805306368, 508);
            if (StringConcat.endNodeAndIsTracing(composer2)) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // When skipping, nothing is emitted and the nodes from the previous composition stay as
        // they were.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
