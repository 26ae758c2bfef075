/*
 * Composable body of the Xtream login card, called as a three-argument function with the card's
 * column scope, the Composer and the change flags. It builds a column node and fills it with
 * outlined text fields for name, server URL, username, password and portal, each reading its text
 * from the AuthUiState in formState and sending edits to AuthViewModel callbacks. Each callback is
 * remembered, so it is rebuilt only when the focus manager or view model it captures changes.
 * After the fields come a login button and a footer column whose error content depends on the same
 * state.
 */
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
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
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

public final class XtreamCodesFormContent implements Function3 {
    /**
     * Used only while building the outer column's modifier, together with the fill-width modifier.
     */
    public final float padding;
    /**
     * A FocusRequester despite its name; it is combined only into the name field's modifier, and
     * the other four fields do not use it.
     */
    public final FocusRequester modifier;
    /**
     * Focus manager captured by every keyboard-action handler below, so a new instance rebuilds
     * all five remembered handlers.
     */
    public final FocusManager formActions;
    /**
     * Chooses between typography.l and typography.k for every field's text style, and is passed
     * into each field's label lambda.
     */
    public final boolean isCompact;
    /**
     * Captured by the change callbacks, the text field lambdas, the portal's Done handler and the
     * login click action.
     */
    public final AuthViewModel viewModel;
    /**
     * One TextFieldColors instance shared by all five fields.
     */
    public final TextFieldColors colors;
    /**
     * Height given to the spacer after each of the first four fields.
     */
    public final float verticalGap;
    /**
     * Height of the single spacer between the portal field and the login button.
     */
    public final float sectionGap;
    /**
     * Used only in the login button's modifier, after its fill-width step.
     */
    public final float buttonGap;
    /**
     * Holds the current AuthUiState; getValue is called again at each use, so every field, flag
     * and the button read the value current during this composition.
     */
    public final State formState;

    public XtreamCodesFormContent(float padding, FocusRequester modifier, FocusManager formActions, boolean isCompact, AuthViewModel viewModel, TextFieldColors colors, float verticalGap, float sectionGap, float buttonGap, State formState) {
        this.padding = padding;
        this.modifier = modifier;
        this.formActions = formActions;
        this.isCompact = isCompact;
        this.viewModel = viewModel;
        this.colors = colors;
        this.verticalGap = verticalGap;
        this.sectionGap = sectionGap;
        this.buttonGap = buttonGap;
        this.formState = formState;
    }

    // Card content: five input fields, the login button and the animated error area below.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The three arguments arrive untyped and are cast to the column scope, the Composer and a
        // numeric change mask.
        ColumnScope ElevatedCard = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Fails immediately if the column scope is null.
        Intrinsics.checkNotNullParameter(ElevatedCard, "$this$ElevatedCard");
        // The body is skipped only when the masked flags equal 16 (bit 4 set, bit 0 clear) and the
        // composer allows skipping. For example, changed 16 with skipping true skips everything,
        // while changed 17 always runs the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace event starts only while tracing is on; the matching end is issued after
            // the footer node closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1524741369, intValue, -1, "com.dramerix.iptvverse.ui.screens.XtreamCodesForm.<anonymous> (LoginScreen.kt:1351)");
            }
            // Base modifier from which every modifier chain in this body starts.
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c.f(companion, 1.0f), this.padding);
            Alignment.Horizontal horizontalAlignment = Alignment2.formAlignment;
            // The outer column uses Arrangements.c and formAlignment. The footer column further
            // down builds its own policy.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.c, horizontalAlignment, composer, 48);
            // Composite key hash of this position, which is written to the node so that a reused
            // node can be matched to its key.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // cardModifier is materialized against this composer before it is set on the column
            // node.
            Modifier materializedModifier = FirebaseAuthHolder.materializeModifier(composer, cardModifier);
            ComposeNodes.Companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // With no applier there is nowhere to put the node, so invalidApplier is called before
            // any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition a new node is created from nodeFactory; on later ones the
            // existing node is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Wraps the composer for node updates; the measure policy, locals, key hash and
            // modifier are applied to it in that order.
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            NodeSetter measurePolicySetter = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(composerConstructor_impl, measurePolicy, measurePolicySetter);
            NodeSetter localsSetter = ComposeNodeSetters.setCompositionLocalMap;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, localsSetter);
            NodeSetter keyHashSetter = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered hash differs.
            // For example, on recomposition with an unchanged hash, this step is skipped.
            if (composerConstructor_impl.getInserting() || !Intrinsics.areEqual(composerConstructor_impl.rememberedValue(), hashCodeCurrentCompositeKeyHash)) {
                StringConcat.applyCompositeKeyHash(hashCodeCurrentCompositeKeyHash, composerConstructor_impl, hashCodeCurrentCompositeKeyHash, keyHashSetter);
            }
            NodeSetter modifierSetter = ComposeNodeSetters.setModifier;
            // The materialized modifier is set last, after the policy, locals and hash are in
            // place.
            Updater.set_impl_2(composerConstructor_impl, materializedModifier, modifierSetter);
            final State state = this.formState;
            // Name text comes straight from the current state; edits reach the view model through
            // the callback built below, not through this local.
            final String nameText = ((AuthUiState) state.getValue()).xtreamName;
            final Modifier nameModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.c.f(companion, 1.0f), this.modifier);
            // Medium shape from the theme, reused for every field and for the login button.
            CornerBasedShape cornerShape = MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium();
            // The first argument is the IME action, 6 (Next) for this field; the second value is
            // the same for all five fields.
            KeyboardOptions constraintsBox = TextFieldValueHolder.of(6, 119);
            // Each remembered callback sits in its own replace group. Blocks keyed on one instance
            // use group key 5004770, and the block keyed on two instances uses a different key.
            composer.startReplaceGroup(5004770);
            final FocusManager formActions = this.formActions;
            boolean zChangedInstance = composer.changedInstance(formActions);
            Object objRememberedValue = composer.rememberedValue();
            // Empty is the sentinel for a slot with nothing remembered yet. The handler is
            // therefore built on the first composition and rebuilt only when formActions is a
            // different instance.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                FormActionsHandler handler = new FormActionsHandler(formActions, 6);
                composer.updateRememberedValue(handler);
                objRememberedValue = handler;
            }
            // The cached handler, reused across recompositions while formActions stays the same
            // instance.
            Function1 nameImeAction = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            KeyboardActions textFieldSettings = new KeyboardActions(null, null, nameImeAction, null, null, null);
            // Read once and used by all five fields for both their style and their label.
            final boolean compact = this.isCompact;
            TextStyle nameStyle;
            // Each branch opens its own group key, so the composer can tell which style branch
            // ran; the same pattern repeats for every field.
            if (compact) {
                composer.startReplaceGroup(117228634);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Typography comes from the LocalTypography composition local, and the trace event
                // names it as MaterialTheme's typography getter.
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                nameStyle = typography.l;
            } else {
                composer.startReplaceGroup(117229915);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                nameStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final AuthViewModel authViewModel = this.viewModel;
            // Same remember pattern, now keyed on the view model; ViewModelCallback variant 11 is
            // the function passed right after nameText.
            boolean zChangedInstance2 = composer.changedInstance(authViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ViewModelCallback(authViewModel, 11);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 onNameChange = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            // The label lambda receives compact, so it can adapt to the same compact flag as the
            // text style.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-184316297, true, new LabelContent(compact), composer, 54);
            ComposableLambda viewportSimple = LoginComposables.nameIcon;
            // Second composable lambda for the name field, capturing the view model and state with
            // TextFieldCallback variant 7; the other fields use variants 8, 5 and 6.
            ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(1107483386, true, new TextFieldCallback(authViewModel, state, 7), composer, 54);
            TextFieldColors textFieldColorsSpec = this.colors;
            // The name field passes false in the same position where the server URL, username and
            // password fields pass their error flags.
            AppTextFields.outlinedTextField(nameText, onNameChange, nameModifier, false, false, nameStyle, composableLambdaRememberComposableLambda, null, viewportSimple, composableLambdaRememberComposableLambda2, false, null, constraintsBox, textFieldSettings, true, 0, 0, cornerShape, textFieldColorsSpec, composer, 907542528, 12779520, 0, 1866904);
            // The same verticalGap spacer follows each of the first four fields.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(companion, this.verticalGap), composer, 0);
            // Each field reads its own xtream* property from the same state.
            final String serverUrl = ((AuthUiState) state.getValue()).xtreamServerUrl;
            Modifier serverUrlModifier = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            String serverUrlErrorMessage = ((AuthUiState) state.getValue()).errorMessage;
            // Marks the server URL field only when errorMessage is non-null, StringUtils.d0
            // matches it against "Server URL" with the flag true, and errorProvider is XTREAM. An
            // error from another provider never marks this field.
            final boolean serverUrlError = serverUrlErrorMessage != null && StringUtils.d0(serverUrlErrorMessage, "Server URL", true) && ((AuthUiState) state.getValue()).errorProvider == ProviderType.XTREAM;
            // Also IME action 6, so this field's keyboard action is onNext as well.
            KeyboardOptions constraintsBox2 = TextFieldValueHolder.of(6, 119);
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance3 = composer.changedInstance(formActions);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new FormActionsHandler(formActions, 7);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 serverUrlImeAction = (Function1) objRememberedValue3;
            composer.endReplaceGroup();
            KeyboardActions textFieldSettings2 = new KeyboardActions(null, null, serverUrlImeAction, null, null, null);
            TextStyle serverUrlStyle;
            // Same compact choice as the name field, with separate group keys for this field.
            if (compact) {
                composer.startReplaceGroup(117277082);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                serverUrlStyle = typography.l;
            } else {
                composer.startReplaceGroup(117278363);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                serverUrlStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance4 = composer.changedInstance(authViewModel);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new ViewModelCallback(authViewModel, 12);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function1 onServerUrlChange = (Function1) objRememberedValue4;
            composer.endReplaceGroup();
            // This field gets serverUrlError, along with its own label lambda and
            // TextFieldCallback variant 8.
            AppTextFields.outlinedTextField(serverUrl, onServerUrlChange, serverUrlModifier, false, false, serverUrlStyle, ComposableLambdaKt.rememberComposableLambda(-2101261088, true, new ServerUrlPlaceholder(compact), composer, 54), null, LoginComposables.serverUrlIcon, ComposableLambdaKt.rememberComposableLambda(-1927314269, true, new TextFieldCallback(authViewModel, state, 8), composer, 54), serverUrlError, null, constraintsBox2, textFieldSettings2, true, 0, 0, cornerShape, textFieldColorsSpec, composer, 907542912, 12779520, 0, 1858712);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(companion, this.verticalGap), composer, 0);
            // The username field follows the same sequence: text, modifier, error check, keyboard
            // options, handler, style and change callback.
            final String username = ((AuthUiState) state.getValue()).xtreamUsername;
            Modifier usernameModifier = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            String usernameErrorMessage = ((AuthUiState) state.getValue()).errorMessage;
            // Same three-part test with "Username"; for example, an XTREAM error whose text does
            // not pass d0 for "Username" leaves this field unmarked.
            final boolean usernameError = usernameErrorMessage != null && StringUtils.d0(usernameErrorMessage, "Username", true) && ((AuthUiState) state.getValue()).errorProvider == ProviderType.XTREAM;
            KeyboardOptions constraintsBox3 = TextFieldValueHolder.of(6, 119);
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance5 = composer.changedInstance(formActions);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new FormActionsHandler(formActions, 8);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 usernameImeAction = (Function1) objRememberedValue5;
            composer.endReplaceGroup();
            KeyboardActions textFieldSettings3 = new KeyboardActions(null, null, usernameImeAction, null, null, null);
            TextStyle usernameStyle;
            if (compact) {
                composer.startReplaceGroup(117325050);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                usernameStyle = typography.l;
            } else {
                composer.startReplaceGroup(117326331);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                usernameStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance6 = composer.changedInstance(authViewModel);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChangedInstance6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new ViewModelCallback(authViewModel, 13);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 onUsernameChange = (Function1) objRememberedValue6;
            composer.endReplaceGroup();
            // The username field passes usernameError in the error position.
            AppTextFields.outlinedTextField(username, onUsernameChange, usernameModifier, false, false, usernameStyle, ComposableLambdaKt.rememberComposableLambda(-806842241, true, new UsernameLabel(compact), composer, 54), null, LoginComposables.usernameIcon, ComposableLambdaKt.rememberComposableLambda(-632895422, true, new TextFieldCallback(authViewModel, state, 5), composer, 54), usernameError, null, constraintsBox3, textFieldSettings3, true, 0, 0, cornerShape, textFieldColorsSpec, composer, 907542912, 12779520, 0, 1858712);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(companion, this.verticalGap), composer, 0);
            // The password text is still stored in plain form in the state; masking happens only
            // in display.
            final String password = ((AuthUiState) state.getValue()).xtreamPassword;
            Modifier passwordModifier = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            // The visual transformation shows every character of the password as a bullet, while
            // the stored text stays unchanged.
            PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation('\u2022');
            String passwordErrorMessage = ((AuthUiState) state.getValue()).errorMessage;
            // Same three-part test with "Password".
            final boolean passwordError = passwordErrorMessage != null && StringUtils.d0(passwordErrorMessage, "Password", true) && ((AuthUiState) state.getValue()).errorProvider == ProviderType.XTREAM;
            KeyboardOptions constraintsBox4 = TextFieldValueHolder.of(6, 119);
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance7 = composer.changedInstance(formActions);
            Object objRememberedValue7 = composer.rememberedValue();
            if (zChangedInstance7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = new FormActionsHandler(formActions, 9);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function1 passwordImeAction = (Function1) objRememberedValue7;
            composer.endReplaceGroup();
            KeyboardActions textFieldSettings4 = new KeyboardActions(null, null, passwordImeAction, null, null, null);
            TextStyle passwordStyle;
            if (compact) {
                composer.startReplaceGroup(117375226);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                passwordStyle = typography.l;
            } else {
                composer.startReplaceGroup(117376507);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                passwordStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance8 = composer.changedInstance(authViewModel);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChangedInstance8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                objRememberedValue8 = new ViewModelCallback(authViewModel, 14);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 onPasswordChange = (Function1) objRememberedValue8;
            composer.endReplaceGroup();
            // Only this field passes a visual transformation; the other four pass null there.
            AppTextFields.outlinedTextField(password, onPasswordChange, passwordModifier, false, false, passwordStyle, ComposableLambdaKt.rememberComposableLambda(487576606, true, new PasswordLabel(compact), composer, 54), null, LoginComposables.passwordIcon, ComposableLambdaKt.rememberComposableLambda(661523425, true, new TextFieldCallback(authViewModel, state, 6), composer, 54), passwordError, passwordVisualTransformation, constraintsBox4, textFieldSettings4, true, 0, 0, cornerShape, textFieldColorsSpec, composer, 907542912, 12779520, 0, 1842328);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(companion, this.verticalGap), composer, 0);
            // The portal is the last field, so it gets the Done IME action instead of Next.
            final String portal = ((AuthUiState) state.getValue()).xtreamPortal;
            Modifier portalModifier = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            // The portal field's IME action is 7 (Done) instead of 6 (Next).
            KeyboardOptions constraintsBox5 = TextFieldValueHolder.of(7, 119);
            // This block remembers against two instances, which is why its group key differs from
            // the 5004770 used elsewhere.
            composer.startReplaceGroup(-1633490746);
            // The non-short-circuit | runs both changedInstance checks every time, so the composer
            // reads the same slots in the same order on each pass. The handler is rebuilt when
            // either instance changes.
            boolean zChangedInstance9 = composer.changedInstance(formActions) | composer.changedInstance(authViewModel);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zChangedInstance9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                objRememberedValue9 = new ActionsCallback(formActions, authViewModel, 2);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // ActionsCallback variant 2, holding both the focus manager and the view model.
            Function1 portalDoneAction = (Function1) objRememberedValue9;
            composer.endReplaceGroup();
            // The portal callback is the onDone action; the other fields' callbacks are onNext. It
            // is also the only field callback that captures the view model.
            KeyboardActions textFieldSettings5 = new KeyboardActions(portalDoneAction, null, null, null, null, null);
            TextStyle portalStyle;
            if (compact) {
                composer.startReplaceGroup(117410426);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                portalStyle = typography.l;
            } else {
                composer.startReplaceGroup(117411707);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                portalStyle = typography.k;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance10 = composer.changedInstance(authViewModel);
            Object objRememberedValue10 = composer.rememberedValue();
            if (zChangedInstance10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                objRememberedValue10 = new ViewModelCallback(authViewModel, 10);
                composer.updateRememberedValue(objRememberedValue10);
            }
            Function1 onPortalChange = (Function1) objRememberedValue10;
            composer.endReplaceGroup();
            // The portal field passes null for the second lambda and false for the error flag, so
            // no error ever marks it.
            AppTextFields.outlinedTextField(portal, onPortalChange, portalModifier, false, false, portalStyle, ComposableLambdaKt.rememberComposableLambda(1781995453, true, new EpgUrlHintLambda(compact), composer, 54), null, LoginComposables.portalIcon, null, false, null, constraintsBox5, textFieldSettings5, true, 0, 0, cornerShape, textFieldColorsSpec, composer, 102236544, 12779520, 0, 1867416);
            // sectionGap, not verticalGap, separates the last field from the button.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.h(companion, this.sectionGap), composer, 0);
            Modifier buttonModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(companion, 1.0f), this.buttonGap);
            // The button is disabled while a login is running or already done
            final boolean buttonEnabled = (((AuthUiState) state.getValue()).isLoading || ((AuthUiState) state.getValue()).activeProvider == ProviderType.XTREAM || ((AuthUiState) state.getValue()).isLoginComplete) ? false : true;
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance11 = composer.changedInstance(authViewModel);
            Object objRememberedValue11 = composer.rememberedValue();
            if (zChangedInstance11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                // LoginAction variant 10 is the click handler; it is remembered against the view
                // model like the field callbacks.
                objRememberedValue11 = new LoginAction(authViewModel, 10);
                composer.updateRememberedValue(objRememberedValue11);
            }
            Function0 onLoginClick = (Function0) objRememberedValue11;
            composer.endReplaceGroup();
            // Button content lambda built from the same state, so it can follow loading changes.
            ComposableLambda composableLambdaRememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(773114081, true, new LoginButtonContent(state), composer, 54);
            // The click handler, button modifier, enabled flag, shared shape and content lambda
            // are passed to ResultKt.a.
            ResultKt.a(onLoginClick, buttonModifier, buttonEnabled, cornerShape, null, null, null, null, null, composableLambdaRememberComposableLambda3, composer, 805306368, 496);
            Modifier footerModifier = androidx.compose.foundation.layout.c.b(companion, 0.0f, 32, 1);
            // The footer column uses its own alignment and Arrangements.e. It reuses the outer
            // nodeFactory and node setters.
            MeasurePolicy footerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.e, Alignment2.footerAlignment, composer, 6);
            // The footer is a separate node, so it takes its own key hash, locals and materialized
            // modifier instead of reusing the outer ones.
            int hashCodeCurrentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterializedModifier = FirebaseAuthHolder.materializeModifier(composer, footerModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The footer node is created or reused with the same nodeFactory as the outer column,
            // nested inside it because the outer node is still open.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // StringConcat.initNodeUpdater applies the footer measure policy and the locals in one
            // call, through the setters taken from the outer column.
            Composer footerComposer = StringConcat.initNodeUpdater(composer, footerMeasurePolicy, measurePolicySetter, currentCompositionLocalMap2, localsSetter);
            // As for the outer node, the key hash is rewritten only while inserting or when it has
            // changed.
            if (footerComposer.getInserting() || !Intrinsics.areEqual(footerComposer.rememberedValue(), hashCodeCurrentCompositeKeyHash2)) {
                StringConcat.applyCompositeKeyHash(hashCodeCurrentCompositeKeyHash2, footerComposer, hashCodeCurrentCompositeKeyHash2, keyHashSetter);
            }
            // The footer's materialized modifier is set last.
            Updater.set_impl_2(footerComposer, footerMaterializedModifier, modifierSetter);
            // Xtream error content is shown only when the error belongs to this form and no login is running
            androidx.compose.animation.b.d(((AuthUiState) state.getValue()).errorMessage != null && !((AuthUiState) state.getValue()).isLoading && ((AuthUiState) state.getValue()).errorProvider == ProviderType.XTREAM && !((AuthUiState) state.getValue()).isLoginComplete, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2101444157, true, new ServerFieldContent(state, 2), composer, 54), composer, 1572870, 30);
            // StringConcat.endNodeAndIsTracing closes the open node structure and reports whether
            // tracing is on; if it is, this ends the trace event started at the top.
            if (StringConcat.endNodeAndIsTracing(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
