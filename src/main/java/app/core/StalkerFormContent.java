/*
 * Draws the body of an ElevatedCard as a Stalker portal login form. A full-width padded column
 * holds the portal name, portal URL, MAC address and extra-input fields, a dropdown, an animated
 * block of extra fields and a login button. It can also show a confirmation dialog, and a footer
 * column holds the error. Field values, error flags and the button's enabled state are read from
 * the AuthUiState in uiState on every pass. Edit and keyboard Next callbacks are remembered in the
 * slot table and rebuilt when the view model or focus manager instance changes. MutableState
 * fields carry the dropdown and dialog flags to child lambdas.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.shape.CornerBasedShape;

public final class StalkerFormContent implements Function3 {
    public final float contentPadding;
    public final FocusRequester focusRequester;
    /**
     * Passed to each FormActionsHandler, so every field's Next action runs against this focus
     * manager.
     */
    public final FocusManager formActions;
    /**
     * Chooses typography.l or typography.k for the four text fields, and is also passed to the
     * labels, the dropdown content and the extra fields.
     */
    public final boolean compact;
    public final AuthViewModel viewModel;
    public final TextFieldColors colors;
    public final float fieldSpacing;
    public final float buttonSpacing;
    public final float buttonHeight;
    /**
     * Its value is cast to AuthUiState and read again at each use below rather than held in one
     * local.
     */
    public final State uiState;
    /**
     * Holds a Boolean that is unboxed when read, so it must not be null; DropdownContent and the
     * menu box's open handler share it.
     */
    public final MutableState dropdownExpanded;
    /**
     * Holds the selected PortalOption; a null userAgent on it decides the first argument of the
     * animated extra-fields block.
     */
    public final MutableState dropdownChoice;
    /**
     * Boolean that controls the confirmation dialog; the login click handler, the dismiss handler
     * and both dialog lambdas receive it.
     */
    public final MutableState showDialog;

    public StalkerFormContent(float contentPadding, FocusRequester focusRequester, FocusManager formActions, boolean compact, AuthViewModel viewModel, TextFieldColors colors, float fieldSpacing, float buttonSpacing, float buttonHeight, State uiState, MutableState dropdownExpanded, MutableState dropdownChoice, MutableState showDialog) {
        this.contentPadding = contentPadding;
        this.focusRequester = focusRequester;
        this.formActions = formActions;
        this.compact = compact;
        this.viewModel = viewModel;
        this.colors = colors;
        this.fieldSpacing = fieldSpacing;
        this.buttonSpacing = buttonSpacing;
        this.buttonHeight = buttonHeight;
        this.uiState = uiState;
        this.dropdownExpanded = dropdownExpanded;
        this.dropdownChoice = dropdownChoice;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ElevatedCard");
        // The body runs unless bit 0 is clear, bit 4 is set and the composer allows skipping. For
        // example, changed 16 with skipping on goes to skipToGroupEnd, while 17 or 0 always
        // composes.
        if(!((changed & 17) == 16) || !composer.getSkipping()) {
            if(ComposerKt.isTraceInProgress()) {
                // Tracing opens only while a trace is in progress; the matching end is at the
                // bottom of the body.
                ComposerKt.traceEventStart(-479408422, changed, -1, "com.example.app.ui.screens.StalkerPortalForm.<anonymous> (LoginScreen.kt:1093)");
            }
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(modifier, 1.0f), this.contentPadding);
            // Measure policy for the outer column, built from Arrangements.c and the form
            // alignment; the same node setters are used again for the footer column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.c, Alignment2.formAlignment, composer, 48);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer, paddedModifier);
            ComposeNodes.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // A missing applier is reported through invalidApplier before any node work starts.
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first pass creates the layout node and later passes reuse it, so the column
            // keeps its node across recompositions.
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            // Node setters write the measure policy, composition locals, key hash and modifier
            // onto the new or reused node, in that order.
            Composer nodeComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(nodeComposer, measurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(nodeComposer, localMap, setLocalMap);
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, which avoids a rewrite on every pass.
            if(nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                StringConcat.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(nodeComposer, materializedModifier, setModifier);
            State state = this.uiState;
            String portalName = ((AuthUiState)state.getValue()).portalName;
            // Only the portal name field's modifier is built with focusRequester, so a focus
            // request goes to this field.
            Modifier nameModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.f(modifier, 1.0f), this.focusRequester);
            // This medium theme shape is shared by all four text fields and the login button.
            CornerBasedShape fieldShape = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
            // Fresh KeyboardOptions (IME action 6, Next) are built on every composition. All four text
            // fields use the same arguments.
            KeyboardOptions nameOptions = TextFieldValueHolder.of(6, 0x77);
            // Each remember below sits in its own replace group with key 5004770, which keeps its
            // slot separate from its neighbours.
            composer.startReplaceGroup(5004770);
            FocusManager actions = this.formActions;
            // changedInstance compares the focus manager with the one recorded last pass; the
            // handler is rebuilt when they differ or when the slot is still empty.
            boolean nameActionChanged = composer.changedInstance(actions);
            Object nameAction = composer.rememberedValue();
            if(nameActionChanged || nameAction == Composer.Companion.getEmpty()) {
                // Each field passes its own index to FormActionsHandler: name 2, URL 3, MAC 4, extra
                // input 5.
                nameAction = new FormActionsHandler(actions, 2);
                composer.updateRememberedValue(nameAction);
            }
            Function1 nameActionHandler = (Function1)nameAction;
            composer.endReplaceGroup();
            // The remembered handler is placed third, the onNext position of KeyboardActions,
            // which matches the Next IME action; every other action stays null.
            KeyboardActions nameSettings = new KeyboardActions(null, null, nameActionHandler, null, null, null);
            boolean compact = this.compact;
            TextStyle nameStyle;
            // Compact uses typography.l, otherwise typography.k. Each branch has its own group key, so
            // toggling compact replaces the group instead of reusing its slots.
            if(compact) {
                composer.startReplaceGroup(-325159571);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Reading LocalTypography through the composer makes this scope depend on it, so a
                // typography change recomposes the form.
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                nameStyle = typography.l;
            }
            else {
                composer.startReplaceGroup(-325158290);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                nameStyle = typography.k;
            }
            // Closes whichever branch group was opened above.
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            AuthViewModel viewModel = this.viewModel;
            // Edit callbacks are keyed on the view model instance only; each field passes its own
            // index: 5 name, 6 URL, 7 MAC, 8 extra input.
            boolean nameChangeChanged = composer.changedInstance(viewModel);
            Object nameChange = composer.rememberedValue();
            if(nameChangeChanged || nameChange == Composer.Companion.getEmpty()) {
                nameChange = new ViewModelCallback(viewModel, 5);
                composer.updateRememberedValue(nameChange);
            }
            Function1 nameChangeHandler = (Function1)nameChange;
            composer.endReplaceGroup();
            // Labels are remembered under their own lambda keys with flags 54, and each receives
            // the compact flag.
            ComposableLambda nameLabel = ComposableLambdaKt.rememberComposableLambda(-821103030, true, new LabelContent(compact), composer, 54);
            ComposableLambda nameIcon = LoginComposables.portalNameIcon;
            // Trailing content gets the view model and state with index 3 here, 4 for the URL
            // field and 2 for the MAC field; the extra-input field passes null instead.
            ComposableLambda nameTrailing = ComposableLambdaKt.rememberComposableLambda(-647156211, true, new TextFieldCallback(viewModel, state, 3), composer, 54);
            TextFieldColors colors = this.colors;
            // The name field passes a constant false in the slot where the URL and MAC fields pass
            // their error flags.
            AppTextFields.outlinedTextField(portalName, nameChangeHandler, nameModifier, false, false, nameStyle, nameLabel, null, nameIcon, nameTrailing, false, null, nameOptions, nameSettings, true, 0, 0, fieldShape, colors, composer, 907542528, 12779520, 0, 1866904);
            float fieldSpacing = this.fieldSpacing;
            // Each row is followed by a fieldSpacing spacer; the gap before the button uses
            // buttonSpacing instead.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, fieldSpacing), composer, 0);
            String portalUrl = ((AuthUiState)state.getValue()).portalUrl;
            Modifier urlModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            String urlError = ((AuthUiState)state.getValue()).errorMessage;
            // True only when the error message is non-null, StringUtils.d0 accepts it with "Portal
            // URL" and true, and the error came from the STALKER provider; a null message
            // short-circuits to false before d0 runs.
            boolean urlInvalid = urlError != null && StringUtils.d0(urlError, "Portal URL", true) && ((AuthUiState)state.getValue()).errorProvider == ProviderType.STALKER;
            KeyboardOptions urlOptions = TextFieldValueHolder.of(6, 0x77);
            composer.startReplaceGroup(5004770);
            boolean urlActionChanged = composer.changedInstance(actions);
            Object urlAction = composer.rememberedValue();
            if(urlActionChanged || urlAction == Composer.Companion.getEmpty()) {
                urlAction = new FormActionsHandler(actions, 3);
                composer.updateRememberedValue(urlAction);
            }
            Function1 urlActionHandler = (Function1)urlAction;
            composer.endReplaceGroup();
            KeyboardActions urlSettings = new KeyboardActions(null, null, urlActionHandler, null, null, null);
            TextStyle urlStyle;
            if(compact) {
                composer.startReplaceGroup(-325111091);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                urlStyle = typography.l;
            }
            else {
                composer.startReplaceGroup(-325109810);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                urlStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean urlChangeChanged = composer.changedInstance(viewModel);
            Object urlChange = composer.rememberedValue();
            if(urlChangeChanged || urlChange == Composer.Companion.getEmpty()) {
                urlChange = new ViewModelCallback(viewModel, 6);
                composer.updateRememberedValue(urlChange);
            }
            Function1 urlChangeHandler = (Function1)urlChange;
            composer.endReplaceGroup();
            ComposableLambda urlLabel = ComposableLambdaKt.rememberComposableLambda(-464077197, true, new LoginPortalUrlLabel(compact), composer, 54);
            ComposableLambda urlIcon = LoginComposables.portalUrlIcon;
            ComposableLambda urlTrailing = ComposableLambdaKt.rememberComposableLambda(-804908682, true, new TextFieldCallback(viewModel, state, 4), composer, 54);
            AppTextFields.outlinedTextField(portalUrl, urlChangeHandler, urlModifier, false, false, urlStyle, urlLabel, null, urlIcon, urlTrailing, urlInvalid, null, urlOptions, urlSettings, true, 0, 0, fieldShape, colors, composer, 907542912, 12779520, 0, 1858712);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, fieldSpacing), composer, 0);
            String macAddress = ((AuthUiState)state.getValue()).macAddress;
            Modifier macModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            String macError = ((AuthUiState)state.getValue()).errorMessage;
            // Same rule as the URL flag, checked against "MAC Address" instead.
            boolean macInvalid = macError != null && StringUtils.d0(macError, "MAC Address", true) && ((AuthUiState)state.getValue()).errorProvider == ProviderType.STALKER;
            KeyboardOptions macOptions = TextFieldValueHolder.of(6, 0x77);
            composer.startReplaceGroup(5004770);
            boolean macActionChanged = composer.changedInstance(actions);
            Object macAction = composer.rememberedValue();
            if(macActionChanged || macAction == Composer.Companion.getEmpty()) {
                macAction = new FormActionsHandler(actions, 4);
                composer.updateRememberedValue(macAction);
            }
            Function1 macActionHandler = (Function1)macAction;
            composer.endReplaceGroup();
            KeyboardActions macSettings = new KeyboardActions(null, null, macActionHandler, null, null, null);
            TextStyle macStyle;
            if(compact) {
                composer.startReplaceGroup(-325058579);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                macStyle = typography.l;
            }
            else {
                composer.startReplaceGroup(-325057298);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                macStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean macChangeChanged = composer.changedInstance(viewModel);
            Object macChange = composer.rememberedValue();
            if(macChangeChanged || macChange == Composer.Companion.getEmpty()) {
                macChange = new ViewModelCallback(viewModel, 7);
                composer.updateRememberedValue(macChange);
            }
            Function1 macChangeHandler = (Function1)macChange;
            composer.endReplaceGroup();
            ComposableLambda macLabel = ComposableLambdaKt.rememberComposableLambda(-2068081070, true, new MacAddressLabel(compact), composer, 54);
            // The MAC field is the only one given a placeholder lambda.
            ComposableLambda macPlaceholder = ComposableLambdaKt.rememberComposableLambda(2113275731, true, new MacAddressPlaceholder(compact), composer, 54);
            ComposableLambda macIcon = LoginComposables.macAddressIcon;
            ComposableLambda macTrailing = ComposableLambdaKt.rememberComposableLambda(1886054741, true, new TextFieldCallback(viewModel, state, 2), composer, 54);
            AppTextFields.outlinedTextField(macAddress, macChangeHandler, macModifier, false, false, macStyle, macLabel, macPlaceholder, macIcon, macTrailing, macInvalid, null, macOptions, macSettings, true, 0, 0, fieldShape, colors, composer, 920125824, 12779520, 0, 1858584);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, fieldSpacing), composer, 0);
            MutableState expandedState = this.dropdownExpanded;
            boolean expanded = (Boolean) expandedState.getValue();
            composer.startReplaceGroup(5004770);
            Object expandedChange = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // This handler has no change check: it is built once when the slot is empty and kept
            // on later passes, still holding the first expandedState.
            if(expandedChange == companion.getEmpty()) {
                expandedChange = new ClickHandler(expandedState, 26);
                composer.updateRememberedValue(expandedChange);
            }
            Function1 expandedChangeHandler = (Function1)expandedChange;
            composer.endReplaceGroup();
            MutableState choiceState = this.dropdownChoice;
            Modifier dropdownModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            // The dropdown content receives compact, colors, both dropdown states and the view
            // model.
            ComposableLambda dropdownContent = ComposableLambdaKt.rememberComposableLambda(482040526, true, new DropdownContent(compact, colors, choiceState, expandedState, viewModel), composer, 54);
            // The box is driven by the current expanded value and the remembered open handler.
            androidx.compose.material3.ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, expandedChangeHandler, dropdownModifier, (Function3) dropdownContent, composer, 3504, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, fieldSpacing), composer, 0);
            String extraInput = ((AuthUiState)state.getValue()).extraInput;
            Modifier extraModifier = androidx.compose.foundation.layout.c.f(modifier, 1.0f);
            KeyboardOptions extraOptions = TextFieldValueHolder.of(6, 0x77);
            composer.startReplaceGroup(5004770);
            boolean extraActionChanged = composer.changedInstance(actions);
            Object extraAction = composer.rememberedValue();
            if(extraActionChanged || extraAction == companion.getEmpty()) {
                extraAction = new FormActionsHandler(actions, 5);
                composer.updateRememberedValue(extraAction);
            }
            Function1 extraActionHandler = (Function1)extraAction;
            composer.endReplaceGroup();
            KeyboardActions extraSettings = new KeyboardActions(null, null, extraActionHandler, null, null, null);
            TextStyle extraStyle;
            if(compact) {
                composer.startReplaceGroup(-324968531);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                extraStyle = typography.l;
            }
            else {
                composer.startReplaceGroup(-324967250);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography)composer.consume(LocalTypography.local);
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                extraStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean extraChangeChanged = composer.changedInstance(viewModel);
            Object extraChange = composer.rememberedValue();
            if(extraChangeChanged || extraChange == companion.getEmpty()) {
                extraChange = new ViewModelCallback(viewModel, 8);
                composer.updateRememberedValue(extraChange);
            }
            Function1 extraChangeHandler = (Function1)extraChange;
            composer.endReplaceGroup();
            ComposableLambda extraLabel = ComposableLambdaKt.rememberComposableLambda(622882353, true, new PortalHintText(compact), composer, 54);
            ComposableLambda extraIcon = LoginComposables.extraInputIcon;
            AppTextFields.outlinedTextField(extraInput, extraChangeHandler, extraModifier, false, false, extraStyle, extraLabel, null, extraIcon, null, false, null, extraOptions, extraSettings, true, 0, 0, fieldShape, colors, composer, 102236544, 12779520, 0, 1867416);
            // The first argument is true exactly when the selected option's userAgent is null; the
            // content is ExtraFieldsContent, built from the spacing, focus manager, view model,
            // compact flag, colors and state.
            androidx.compose.animation.b.d(((PortalOption)choiceState.getValue()).userAgent == null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1304574540, true, new ExtraFieldsContent(fieldSpacing, actions, viewModel, compact, colors, state), composer, 54), composer, 1572870, 30);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(modifier, this.buttonSpacing), composer, 0);
            // The button modifier uses buttonHeight, not fieldSpacing.
            Modifier buttonModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifier, 1.0f), this.buttonHeight);
            // Enabled only when nothing is loading, the active provider is not STALKER and login
            // is not complete. For example, isLoading false, activeProvider null and
            // isLoginComplete false give true; any loading turns it off.
            boolean buttonEnabled = !((AuthUiState)state.getValue()).isLoading && ((AuthUiState)state.getValue()).activeProvider != ProviderType.STALKER && !((AuthUiState)state.getValue()).isLoginComplete;
            composer.startReplaceGroup(-1746271574);
            // The non-short-circuit | makes both change checks run on every pass, so the slot
            // reads keep the same order; the click handler is rebuilt when either the state object
            // or the view model differs.
            boolean clickChanged = composer.changed(state) | composer.changedInstance(viewModel);
            Object loginClick = composer.rememberedValue();
            MutableState dialogState = this.showDialog;
            if(clickChanged || loginClick == companion.getEmpty()) {
                // The click handler also receives dialogState, the same state that controls the
                // confirmation dialog below.
                loginClick = new LoginClickHandler(viewModel, state, dialogState, 7);
                composer.updateRememberedValue(loginClick);
            }
            Function0 loginClickHandler = (Function0)loginClick;
            composer.endReplaceGroup();
            ComposableLambda buttonContent = ComposableLambdaKt.rememberComposableLambda(146488884, true, new LoginButtonContent(state), composer, 54);
            ResultKt.a(loginClickHandler, buttonModifier, buttonEnabled, fieldShape, null, null, null, null, null, buttonContent, composer, 805306368, 496);
            // This group is opened whether or not the dialog shows, so the footer after it keeps
            // the same group position in both cases.
            composer.startReplaceGroup(-324873752);
            if((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(5004770);
                Object dismiss = composer.rememberedValue();
                if(dismiss == companion.getEmpty()) {
                    // The dismiss handler has no key; it is built once and kept with this
                    // dialogState.
                    dismiss = new BooleanSetter(dialogState, 13);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 dismissHandler = (Function0)dismiss;
                composer.endReplaceGroup();
                // The confirm slot gets DialogConfirmButton with the view model and dialog state,
                // and the fourth argument is a SwitchComposable over the same state. Icon, title
                // and text come from LoginComposables.
                lc0.a(dismissHandler, ComposableLambdaKt.rememberComposableLambda(-654938511, true, new DialogConfirmButton(8, viewModel, dialogState), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(29022195, true, new SwitchComposable(dialogState, 5), composer, 54), LoginComposables.dialogIcon, LoginComposables.dialogTitle, LoginComposables.dialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797174, 0, 16260);
            }
            composer.endReplaceGroup();
            Modifier footerModifier = androidx.compose.foundation.layout.c.b(modifier, 0.0f, 32, 1);
            // The footer is a second column node inside the outer one, with its own arrangement,
            // alignment and flags 6.
            MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(Arrangements.e, Alignment2.footerAlignment, composer, 6);
            int footerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = FirebaseAuthHolder.materializeModifier(composer, footerModifier);
            if(composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            // initNodeUpdater sets the footer's measure policy and composition locals in one call;
            // the key hash and modifier then follow as they did for the outer column.
            Composer footerComposer = StringConcat.initNodeUpdater(composer, footerPolicy, setMeasurePolicy, footerLocalMap, setLocalMap);
            if(footerComposer.getInserting() || !Intrinsics.areEqual(footerComposer.rememberedValue(), Integer.valueOf(footerKeyHash))) {
                StringConcat.applyCompositeKeyHash(footerKeyHash, footerComposer, footerKeyHash, setKeyHash);
            }
            Updater.set_impl_2(footerComposer, footerMaterialized, setModifier);
            // The error block is shown only when an error message exists, nothing is loading, the
            // error came from STALKER and login is not complete. For example, message non-null,
            // isLoading false, errorProvider STALKER and isLoginComplete false give true; if
            // isLoading is true, it gives false.
            androidx.compose.animation.b.d(((AuthUiState)state.getValue()).errorMessage != null && !((AuthUiState)state.getValue()).isLoading && ((AuthUiState)state.getValue()).errorProvider == ProviderType.STALKER && !((AuthUiState)state.getValue()).isLoginComplete, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-640006506, true, new ServerFieldContent(state, 1), composer, 54), composer, 1572870, 30);
            // traceEventEnd closes the trace opened at the top, and runs only while tracing is
            // active.
            if (StringConcat.endNodeAndIsTracing(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // On a skipped pass the composer keeps the previous output of the whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
