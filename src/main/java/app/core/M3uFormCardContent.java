/*
 * Fills an elevated card with a form column. It holds three outlined text fields, a login button,
 * an outlined download button and a nested centred column that animates an error message in and
 * out. Each pass reads `AuthUiState` from `uiState` for field text, error highlighting and enabled
 * flags. Edits, clear icons and button presses go to `AuthViewModel` through handler objects. Each
 * handler is remembered in the composition and rebuilt only when the instance it captures changes.
 * IME actions on the first two fields move focus through the `FocusManager`, while the third field
 * runs `DoneAction`, which captures both that manager and the view model.
 */
package app.core;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Invoked as content with a `ColumnScope` receiver, the `Composer` and an int of changed flags;
 * every field is a value captured when the content was created.
 */
public final class M3uFormCardContent implements Function3 {
    public final float cardPadding;
    public final FocusRequester focusModifier;
    /**
     * Holds the `FocusManager` handed to `FocusMoveAction` and `DoneAction`, not a playlist
     * callback.
     */
    public final FocusManager onPlaylistChanged;
    /**
     * Chooses `large` over `regular` typography for all three fields and is passed into their
     * label lambdas.
     */
    public final boolean useLargeTypography;
    public final AuthViewModel formState;
    public final TextFieldColors textFieldColors;
    public final float verticalSpacing;
    public final float sectionSpacing;
    /**
     * Applied to both buttons through the same sizing helper the spacers use, not as a gap.
     */
    public final float buttonSpacing;
    public final Context context;
    /**
     * Read through `getValue()` many times per pass, so changes to any `AuthUiState` field this
     * body reads trigger recomposition.
     */
    public final State uiState;

    public M3uFormCardContent(float f, FocusRequester focusRequester, FocusManager onPlaylistChanged, boolean z, AuthViewModel authViewModel, TextFieldColors textFieldColorsSpec, float f2, float f3, float f4, Context context, State state) {
        this.cardPadding = f;
        this.focusModifier = focusRequester;
        this.onPlaylistChanged = onPlaylistChanged;
        this.useLargeTypography = z;
        this.formState = authViewModel;
        this.textFieldColors = textFieldColorsSpec;
        this.verticalSpacing = f2;
        this.sectionSpacing = f3;
        this.buttonSpacing = f4;
        this.context = context;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope elevatedCardScope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        ComposeHelpers.checkNotNullParameter(elevatedCardScope, "$this$ElevatedCard");
        // The body runs unless the flags equal 16 under mask 17 and the composer allows skipping;
        // in that case the else branch skips to the group end.
        if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-433844923, iIntValue2, -1, "com.dramerix.iptvverse.ui.screens.M3uPlaylistForm.<anonymous> (LoginScreen.kt:1550)");
            }
            // Outer modifier: the sizing helper at fraction 1.0, then `cardPadding` applied around
            // the column.
            Modifier chainableL = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f), this.cardPadding);
            Alignment.Horizontal horizontalAlignLine = Alignment2.start;
            // Children stack from the top and align to the start edge.
            MeasurePolicy hwVarColumnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.top, horizontalAlignLine, composer2, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier chainableA0 = FirebaseAuthHolder.materializeModifier(composer2, chainableL);
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A fresh node is created while inserting; on later passes the existing node is reused
            // and only updated below.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer2);
            NodeSetter nodeSetter = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, hwVarColumnMeasurePolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the stored value differs, avoiding
            // a write on every pass.
            if (composerConstructor_impl.getInserting() || !ComposeHelpers.areEqual(composerConstructor_impl.rememberedValue(), Integer.valueOf(hashCode))) {
                StringConcat.applyCompositeKeyHash(hashCode, composerConstructor_impl, hashCode, nodeSetter3);
            }
            NodeSetter nodeSetter4 = ComposeNodeSetters.setModifier;
            // The modifier is set last, after the measure policy, the locals and the key hash.
            Updater.set_impl_2(composerConstructor_impl, chainableA0, nodeSetter4);
            State state = this.uiState;
            String str2 = ((AuthUiState) state.getValue()).m3uUrlInput;
            // Attaching `focusModifier` lets code holding the requester move focus straight into
            // the URL field.
            Modifier chainableFocusModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f), this.focusModifier);
            Shapes shapeSet = MaterialTheme.INSTANCE.getShapes(composer2, 0);
            CornerBasedShape mediumShape = shapeSet.getMedium();
            String str3 = ((AuthUiState) state.getValue()).error;
            // Highlights the URL field only when the error text contains "M3U URL" in any case and
            // the last attempt was M3U. For example, an error "invalid m3u url" after an M3U
            // attempt marks it, while the same text after another provider's attempt does not.
            boolean z11 = str3 != null && ErrorHelper.contains(str3, "M3U URL", true) && ((AuthUiState) state.getValue()).lastLoginAttemptType == ProviderType.M3U;
            // The first two fields share these options; the third field passes 7 instead of 6 as
            // the first argument.
            KeyboardOptions textFieldValueHolder = TextFieldValueHolder.of(6, 119);
            composer2.startReplaceGroup(5004770);
            FocusManager formActions = this.onPlaylistChanged;
            boolean zChangedInstance = composer2.changedInstance(formActions);
            Object objRememberedValue = composer2.rememberedValue();
            // The cached `FocusMoveAction` is replaced only when the `FocusManager` instance
            // changed or the slot is still empty, so the same handler survives recompositions.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new FocusMoveAction(formActions, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            Function1 function12 = (Function1) objRememberedValue;
            composer2.endReplaceGroup();
            // The URL and name fields share FocusMoveAction built from the same FocusManager and
            // differ only by the index argument, 0 here and 1 below.
            KeyboardActions textFieldSettings = new KeyboardActions(null, null, function12, null, null, null);
            // Read once here and reused for all three fields and their label lambdas.
            boolean z10 = this.useLargeTypography;
            TextStyle textStyleL;
            // The branches use distinct group keys, so switching between them is tracked as a
            // group change; they differ only in taking `large` or `regular` from
            // `LocalTypography`.
            if (z10) {
                composer2.startReplaceGroup(-523672200);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL = typography.large;
            } else {
                composer2.startReplaceGroup(-523670919);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL = typography.regular;
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(5004770);
            AuthViewModel authViewModel = this.formState;
            boolean zChangedInstance2 = composer2.changedInstance(authViewModel);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Handler index 2 serves the URL field, and the name and EPG fields below use 3
                // and 4, all on the same view model.
                objRememberedValue2 = new InputChangeHandler(authViewModel, 2);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            Function1 function13 = (Function1) objRememberedValue2;
            composer2.endReplaceGroup();
            ComposableLambda composableLambdaRememberComposableLambda4 = ComposableLambdaKt.rememberComposableLambda(1520420021, true, new M3uUrlLabelLambda(z10), composer2, 54);
            ComposableLambda composableLambdaRememberComposableLambda5 = LoginComposables.urlIcon;
            // Trailing clear icon for the URL field (index 0); the name field uses index 1 and the
            // EPG field has none.
            ComposableLambda composableLambdaRememberComposableLambda6 = ComposableLambdaKt.rememberComposableLambda(-889747080, true, new ClearInputIcon(authViewModel, state, 0), composer2, 54);
            TextFieldColors textFieldColorsSpec = this.textFieldColors;
            AppTextFields.outlinedTextField(str2, function13, chainableFocusModifier, false, false, textStyleL, composableLambdaRememberComposableLambda4, null, composableLambdaRememberComposableLambda5, composableLambdaRememberComposableLambda6, z11, null, textFieldValueHolder, textFieldSettings, true, 0, 0, mediumShape, textFieldColorsSpec, composer2, 907542528, 12779520, 0, 1858712);
            float f = this.verticalSpacing;
            // The same `verticalSpacing` separates the first and second fields and the second and
            // third.
            Spacers.spacer(androidx.compose.foundation.layout.c.h(EmptyChainable.INSTANCE, f), composer2, 0);
            String str4 = ((AuthUiState) state.getValue()).m3uNameInput;
            Modifier chainableF = androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f);
            KeyboardOptions textFieldValueHolder2 = TextFieldValueHolder.of(6, 119);
            composer2.startReplaceGroup(5004770);
            boolean zChangedInstance3 = composer2.changedInstance(formActions);
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // Same action type as the URL field, with index 1, keyed on the same
                // `FocusManager`.
                objRememberedValue3 = new FocusMoveAction(formActions, 1);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            Function1 function14 = (Function1) objRememberedValue3;
            composer2.endReplaceGroup();
            KeyboardActions textFieldSettings2 = new KeyboardActions(null, null, function14, null, null, null);
            TextStyle textStyleL2;
            if (z10) {
                composer2.startReplaceGroup(-523624840);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography2 = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL2 = typography2.large;
            } else {
                composer2.startReplaceGroup(-523623559);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography2 = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL2 = typography2.regular;
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(5004770);
            boolean zChangedInstance4 = composer2.changedInstance(authViewModel);
            Object objRememberedValue4 = composer2.rememberedValue();
            if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                // Index 3 routes edits of the name field.
                objRememberedValue4 = new InputChangeHandler(authViewModel, 3);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            Function1 function16 = (Function1) objRememberedValue4;
            composer2.endReplaceGroup();
            // Unlike the URL field, this fills the slot left null above with a second text lambda,
            // passes no focus requester and is never marked as an error.
            AppTextFields.outlinedTextField(str4, function16, chainableF, false, false, textStyleL2, ComposableLambdaKt.rememberComposableLambda(1855280094, true, new NameLabel(z10), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1460876255, true, new M3uPlaylistLabel(z10), composer2, 54), LoginComposables.nameIcon, ComposableLambdaKt.rememberComposableLambda(672068577, true, new ClearInputIcon(authViewModel, state, 1), composer2, 54), false, null, textFieldValueHolder2, textFieldSettings2, true, 0, 0, shapeSet.getMedium(), textFieldColorsSpec, composer2, 920125824, 12779520, 0, 1866776);
            Spacers.spacer(androidx.compose.foundation.layout.c.h(EmptyChainable.INSTANCE, f), composer2, 0);
            String str5 = ((AuthUiState) state.getValue()).customEpgUrlInput;
            Modifier chainableF2 = androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f);
            KeyboardOptions textFieldValueHolder3 = TextFieldValueHolder.of(7, 119);
            composer2.startReplaceGroup(-1633490746);
            // The non-short-circuit `|` makes both `changedInstance` calls run every pass, so the
            // composer's slot reads stay in the same order. A change to either captured instance
            // rebuilds `DoneAction`.
            boolean zChangedInstance6 = composer2.changedInstance(formActions) | composer2.changedInstance(authViewModel);
            Object objRememberedValue6 = composer2.rememberedValue();
            if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new DoneAction(formActions, authViewModel, 0);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            Function1 function17 = (Function1) objRememberedValue6;
            composer2.endReplaceGroup();
            // Placed in the first `KeyboardActions` slot (`onDone`) rather than the third
            // (`onNext`) used by the earlier fields.
            KeyboardActions textFieldSettings3 = new KeyboardActions(function17, null, null, null, null, null);
            TextStyle textStyleL3;
            if (z10) {
                composer2.startReplaceGroup(-523589736);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography3 = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL3 = typography3.large;
            } else {
                composer2.startReplaceGroup(-523588455);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography3 = (Typography) composer2.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                textStyleL3 = typography3.regular;
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(5004770);
            boolean zChangedInstance8 = composer2.changedInstance(authViewModel);
            Object objRememberedValue8 = composer2.rememberedValue();
            if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                // Index 4 routes edits of the EPG URL field.
                objRememberedValue8 = new InputChangeHandler(authViewModel, 4);
                composer2.updateRememberedValue(objRememberedValue8);
            }
            Function1 function19 = (Function1) objRememberedValue8;
            composer2.endReplaceGroup();
            // The EPG field has no second text lambda, no trailing icon and no error state.
            AppTextFields.outlinedTextField(str5, function19, chainableF2, false, false, textStyleL3, ComposableLambdaKt.rememberComposableLambda(198171837, true, new EpgUrlHintLambda(z10), composer2, 54), null, LoginComposables.epgIcon, null, false, null, textFieldValueHolder3, textFieldSettings3, true, 0, 0, shapeSet.getMedium(), textFieldColorsSpec, composer2, 102236544, 12779520, 0, 1867416);
            // `sectionSpacing` separates the last field from the buttons.
            Spacers.spacer(androidx.compose.foundation.layout.c.h(EmptyChainable.INSTANCE, this.sectionSpacing), composer2, 0);
            Modifier chainableH = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f), this.buttonSpacing);
            // Login is enabled only if no M3U login is running, the URL is not blank, the last
            // success was not for M3U and the status overlay is hidden. For example, a URL of "  "
            // keeps it disabled.
            boolean z12 = !((AuthUiState) state.getValue()).isLoadingM3uLogin && !ErrorHelper.isBlank(((AuthUiState) state.getValue()).m3uUrlInput) && ((AuthUiState) state.getValue()).loginSuccessFor != ProviderType.M3U && !((AuthUiState) state.getValue()).showLoginStatusOverlay;
            composer2.startReplaceGroup(5004770);
            boolean zChangedInstance10 = composer2.changedInstance(authViewModel);
            Object objRememberedValue9 = composer2.rememberedValue();
            if (zChangedInstance10 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                // The press handler is rebuilt only when the view model instance changes.
                objRememberedValue9 = new ViewModelCallback(authViewModel, 4);
                composer2.updateRememberedValue(objRememberedValue9);
            }
            Function0 function0 = (Function0) objRememberedValue9;
            composer2.endReplaceGroup();
            // Button text is produced by a lambda that reads `state`, so the label can follow the
            // UI state.
            ComposableLambda composableLambdaRememberComposableLambda7 = ComposableLambdaKt.rememberComposableLambda(-1448967521, true, new LoginButtonLabel(state), composer2, 54);
            ResultKt.button(function0, chainableH, z12, shapeSet.getMedium(), null, null, null, null, null, composableLambdaRememberComposableLambda7, composer2, 805306368, 496);
            // A fixed 8 dp gap sits between the two buttons, independent of the spacing fields.
            Spacers.spacer(androidx.compose.foundation.layout.c.h(EmptyChainable.INSTANCE, 8), composer2, 6);
            Modifier chainableH2 = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(EmptyChainable.INSTANCE, 1.0f), this.buttonSpacing);
            // Download ignores `loginSuccessFor` and the overlay; it needs only an idle M3U login,
            // a non-blank URL and no download in progress.
            boolean z13 = !((AuthUiState) state.getValue()).isLoadingM3uLogin && !ErrorHelper.isBlank(((AuthUiState) state.getValue()).m3uUrlInput) && !((AuthUiState) state.getValue()).isDownloadingM3uFile;
            composer2.startReplaceGroup(-1633490746);
            boolean zChangedInstance11 = composer2.changedInstance(authViewModel);
            Context context = this.context;
            // The callback captures both the view model and the `Context`, so a change to either
            // rebuilds it.
            boolean zChangedInstance12 = zChangedInstance11 | composer2.changedInstance(context);
            Object objRememberedValue10 = composer2.rememberedValue();
            if (zChangedInstance12 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                objRememberedValue10 = new ContextCallback(24, authViewModel, context);
                composer2.updateRememberedValue(objRememberedValue10);
            }
            Function0 function02 = (Function0) objRememberedValue10;
            composer2.endReplaceGroup();
            ComposableLambda composableLambdaRememberComposableLambda8 = ComposableLambdaKt.rememberComposableLambda(-2078386595, true, new DownloadButtonLabel(state), composer2, 54);
            ResultKt.outlinedButton(function02, chainableH2, z13, shapeSet.getMedium(), null, null, null, composableLambdaRememberComposableLambda8, composer2, 805306368, 496);
            // The nested column holding the error message is built from the empty modifier with 32
            // passed to the helper.
            Modifier chainableB = androidx.compose.foundation.layout.c.b(EmptyChainable.INSTANCE, 0.0f, 32, 1);
            // Centres the message both vertically and horizontally within the nested column.
            MeasurePolicy hwVarColumnMeasurePolicy2 = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.center, Alignment2.centerHorizontally, composer2, 6);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier chainableA02 = FirebaseAuthHolder.materializeModifier(composer2, chainableB);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // `initNode` sets the measure policy and composition locals in one call, in the same
            // order the outer column uses.
            Composer composerConstructor_impl2 = StringConcat.initNode(composer2, hwVarColumnMeasurePolicy2, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            if (composerConstructor_impl2.getInserting() || !ComposeHelpers.areEqual(composerConstructor_impl2.rememberedValue(), Integer.valueOf(hashCode2))) {
                StringConcat.applyCompositeKeyHash(hashCode2, composerConstructor_impl2, hashCode2, nodeSetter3);
            }
            Updater.set_impl_2(composerConstructor_impl2, chainableA02, nodeSetter4);
            // Error message, shown only for a failed M3U login attempt
            androidx.compose.animation.b.d(((AuthUiState) state.getValue()).error != null && !((AuthUiState) state.getValue()).isLoadingM3uLogin && ((AuthUiState) state.getValue()).lastLoginAttemptType == ProviderType.M3U && !((AuthUiState) state.getValue()).showLoginStatusOverlay, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-781448959, true, new ErrorMessage(state, 0), composer2, 54), composer2, 1572870, 30);
            // The trace end runs only when `endNodes` returns true.
            if (StringConcat.endNodes(composer2)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when the flags mark nothing changed and skipping is allowed, so the
            // group's previous output is kept.
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
