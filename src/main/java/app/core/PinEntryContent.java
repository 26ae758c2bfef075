/*
 * Composable body of a card that asks for a four-character PIN: a column with a lock icon, a
 * title, a message and a masked text field, then a row with a cancel button and a submit button.
 * pinState carries the typed text and is written by a remembered setter passed to the field.
 * visibleState is passed negated to the field and the cancel button, and it must be false for
 * submit to be enabled. Cancel runs overlayContent, and submit runs a remembered PinSubmitTask
 * built from onPinSubmit, the coroutine scope and both states.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

public final class PinEntryContent implements Function3 {
    public final FocusRequester dismissAction;
    public final Function1 onPinSubmit;
    public final CoroutineScope onCancel;
    public final NoArgFunction overlayContent;
    public final MutableState pinState;
    public final MutableState visibleState;

    public PinEntryContent(FocusRequester focusTarget, MutableState mutableState, MutableState mutableState2, NoArgFunction noArgFunction, Function1 oneArgFunction, CoroutineScope scope) {
        this.dismissAction = focusTarget;
        this.pinState = mutableState;
        this.visibleState = mutableState2;
        this.overlayContent = noArgFunction;
        this.onPinSubmit = oneArgFunction;
        this.onCancel = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ComposeHelpers.checkNotNullParam(Card, "$this$Card");
        // Bits 0 and 4 of the changed flags decide skipping: 16 (16 & 17 == 16) lets a skipping
        // composer reuse the previous output, while 17 or 0 forces the body to run.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls are made only while a trace is active; the matching end comes at the
            // bottom of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-150138120, intValue, -1, "com.dramerix.iptvverse.ui.screens.PinEntryOverlay.<anonymous>.<anonymous> (PlayerScreen.kt:3784)");
            }
            Modifier companion = ModifierRoot.INSTANCE;
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.l(companion, 24);
            Alignment.Horizontal horizontalAlignment = Alignment2.HORIZONTAL_ALIGN;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Spacing.DEFAULT_ARRANGEMENT;
            int verticalDp = 16;
            // Column children are spaced 16 apart and placed by horizontalAlignment.
            MeasurePolicy contentColumn = ColumnLayoutHelper.columnMeasurePolicy(Spacing.spacedBy(verticalDp), horizontalAlignment, composer, 54);
            // The composite key hash is folded from long to int so it can be stored on the layout
            // node.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = FirebaseAuthHolder.materialize(composer, contentModifier);
            ComposeNodes.COMPANION.getClass();
            NodeConstructor elementFactory = ComposeNodeSetters.CONSTRUCTOR;
            // A missing applier is reported before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(elementFactory);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            NodeSetter measurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            Updater.set_impl_2(constructor_impl, contentColumn, measurePolicy);
            NodeSetter currentCompositionLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
            Updater.set_impl_2(constructor_impl, localMap, currentCompositionLocalMap);
            NodeSetter compositeKeyHashCode = ComposeNodeSetters.SET_KEY_HASH;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, which avoids a node update on every pass.
            if (constructor_impl.getInserting() || !ComposeHelpers.areEqual(constructor_impl.rememberedValue(), keyHash)) {
                StringConcat.applyKeyHash(keyHash, constructor_impl, keyHash, compositeKeyHashCode);
            }
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            Updater.set_impl_2(constructor_impl, composedModifier, setModifier);
            // Lock icon, labelled with the player_pin_overlay_locked string.
            ButtonComposable.icon(AppIcons.lockIcon(), ResultKt.stringResource(composer, R.string.player_pin_overlay_locked), androidx.compose.foundation.layout.c.p(companion, 36), 0L, composer, 384, 8);
            String title = ResultKt.stringResource(composer, R.string.player_pin_overlay_title);
            // Typography is read from the LocalTypography composition local inside its own trace
            // section.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            ProvidableCompositionLocal typographyLocal = LocalTypography.local;
            Typography titleStyles = (Typography) composer.consume(typographyLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextComposable.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyles.title, composer, 0, 0, 65534);
            String message = ResultKt.stringResource(composer, R.string.player_pin_overlay_message);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            Typography messageStyles = (Typography) composer.consume(typographyLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle bodyStyle = messageStyles.body;
            // The message uses the body style and the title uses the title style.
            TextComposable.text(message, null, 0L, 0L, null, null, 0L, TextAlignHolder.of(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65022);
            float itemSpacing = PlayerComposables.getItemSpacing();
            String localeDir = (String) this.pinState.getValue();
            // Each typed character is shown as a bullet, so the PIN itself never appears on
            // screen.
            PasswordVisualTransformation modifier = new PasswordVisualTransformation('\u2022');
            KeyboardOptions securityConfig = TextFieldValueHolder.of(0, 123);
            Modifier localeDirection = androidx.compose.ui.focus.a_2.b(companion, this.dismissAction);
            // The field receives the negation of visibleState, read through
            // PlayerComposables.readBooleanState.
            boolean shouldBlockScreenshot = !PlayerComposables.readBooleanState(this.visibleState);
            // The setter that writes into pinState is created once and remembered, so every
            // recomposition passes the same instance to the field.
            composer.startReplaceGroup(5004770);
            Object factory = composer.rememberedValue();
            Composer.Companion currentOnResumeRef = Composer.Companion;
            // getEmpty marks a slot where nothing has been remembered yet, and only that case
            // builds a new StateUpdater.
            if (factory == currentOnResumeRef.getEmpty()) {
                MutableState refreshInterval = this.pinState;
                factory = new StateUpdater(refreshInterval, 17);
                composer.updateRememberedValue(factory);
            }
            Function1 refreshJob = (Function1) factory;
            composer.endReplaceGroup();
            AppTextFields.outlinedTextField(localeDir, refreshJob, localeDirection, shouldBlockScreenshot, false, null, DialogComposables.lambda5, null, null, null, false, modifier, securityConfig, null, true, 0, 0, null, null, composer, 1572912, 12779520, 0, 8208304);
            Modifier focusProperties = androidx.compose.foundation.layout.c.f(companion, 1.0F);
            MeasurePolicy columnContent = ColumnLayoutHelper.rowMeasurePolicy(Spacing.ROW_ARRANGEMENT, Alignment2.VERTICAL_ALIGN, composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap screenRefreshJob = composer.getCurrentCompositionLocalMap();
            Modifier longPressGuard2 = FirebaseAuthHolder.materialize(composer, focusProperties);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(elementFactory);
            } else {
                composer.useNode();
            }
            // Second node, for the button row. It is filled like the column node: measure policy
            // and locals through MiscUtils.updateComposer, then the key hash and the modifier.
            Composer constructor_impl_2 = MiscUtils.updateComposer(composer, columnContent, measurePolicy, screenRefreshJob, currentCompositionLocalMap);
            if (constructor_impl_2.getInserting() || !ComposeHelpers.areEqual(constructor_impl_2.rememberedValue(), rowKeyHash)) {
                StringConcat.applyKeyHash(rowKeyHash, constructor_impl_2, rowKeyHash, compositeKeyHashCode);
            }
            Updater.set_impl_2(constructor_impl_2, longPressGuard2, setModifier);
            NoArgFunction wrapped = this.overlayContent;
            // Cancel gets the negation of visibleState, so it is off whenever visibleState is
            // true.
            boolean cancelEnabled = !(Boolean) this.visibleState.getValue();
            ComposableLambda cancelLabel = DialogComposables.lambda6;
            ResultKt.outlinedButton(wrapped, null, cancelEnabled, null, null, null, null, cancelLabel, composer, 805306368, 506);
            // Spacer built from 8, placed between cancel and submit.
            Spacers.spacer(androidx.compose.foundation.layout.c.t(companion, 8), composer, 6);
            composer.startReplaceGroup(-1224400529);
            Function1 onPinSubmit = this.onPinSubmit;
            // The submit action is rebuilt when onPinSubmit or the scope instance changes, or on
            // first composition; otherwise the remembered PinSubmitTask is reused.
            boolean changed = composer.changed(onPinSubmit);
            CoroutineScope scope = this.onCancel;
            // The bitwise | instead of || keeps both checks running, so the composer records both
            // current values on every pass.
            boolean invalid = changed | composer.changedInstance(scope);
            MutableState continuation = this.visibleState;
            Object submitAction = composer.rememberedValue();
            if (invalid || submitAction == currentOnResumeRef.getEmpty()) {
                MutableState jobFactory = this.pinState;
                submitAction = new PinSubmitTask(onPinSubmit, scope, continuation, jobFactory, 1);
                composer.updateRememberedValue(submitAction);
            }
            NoArgFunction compose = (NoArgFunction) submitAction;
            composer.endReplaceGroup();
            String transitionLabel = (String) this.pinState.getValue();
            // Submit is enabled only for exactly four characters with visibleState false: "123" or
            // "12345" disable it, "1234" enables it.
            boolean text = transitionLabel.length() == 4 && !(Boolean) this.visibleState.getValue();
            // The button content is a remembered composable lambda that renders
            // SubmitButtonContent with visibleState.
            ComposableLambda urlProvider = ComposableLambdaKt.rememberComposableLambda(287906242, true, new SubmitButtonContent(this.visibleState), composer, 54);
            Composer srtUrlProvider = composer;
            ResultKt.button(compose, null, text, null, null, null, null, null, null, urlProvider, srtUrlProvider, 805306368, 506);
            if (StringConcat.traceActive(srtUrlProvider)) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
