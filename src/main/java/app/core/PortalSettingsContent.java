/*
 * Composable body that lays out the settings menu for one portal as a column: a focusable title,
 * then menu entries, a divider and a delete entry. A launched effect gives the title focus when
 * the column enters composition. Each entry's click handler is remembered in its own replace group
 * and rebuilt only when one of the values it is keyed on changes. The handlers receive the shared
 * MutableState fields, through which they presumably hand their results to the enclosing screen.
 * Entries other than details and delete appear only when showSettings is true, and the category
 * and channel entries also require a Stalker or Xtream portal.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Captures the portal, UI handles and the mutable states the menu actions write to; every field is
 * set once in the constructor.
 */
public final class PortalSettingsContent implements Function2 {
    public final PlaylistItem $portal;
    public final FocusRequester $focusRequester;
    public final boolean $showSettings;
    public final State $enabledState;
    public final Context $context;
    public final CoroutineScope $scope;
    public final AuthViewModel portalCallbacks;
    public final MutableState $portalNameState;
    public final MutableState $portalUrlState;
    public final MutableState $usernameState;
    public final MutableState $passwordState;
    public final MutableState $categoriesState;
    public final MutableState $hiddenCategoriesState;
    public final MutableState $visibleCategoriesState;
    public final MutableState channelsState;
    public final MutableState parentalControlState;
    public final MutableState editState;
    public final MutableState deleteState;

    public PortalSettingsContent(PlaylistItem playlistItem, FocusRequester focusRequester, boolean showSettings, State state,
            Context context, CoroutineScope coroutineScope, AuthViewModel authViewModel, MutableState portalNameState,
            MutableState portalUrlState, MutableState usernameState, MutableState passwordState,
            MutableState categoriesState, MutableState hiddenCategoriesState, MutableState visibleCategoriesState,
            MutableState channelsState, MutableState parentalControlState, MutableState editState,
            MutableState deleteState) {
        this.$portal = playlistItem;
        this.$focusRequester = focusRequester;
        this.$showSettings = showSettings;
        this.$enabledState = state;
        this.$context = context;
        this.$scope = coroutineScope;
        this.portalCallbacks = authViewModel;
        this.$portalNameState = portalNameState;
        this.$portalUrlState = portalUrlState;
        this.$usernameState = usernameState;
        this.$passwordState = passwordState;
        this.$categoriesState = categoriesState;
        this.$hiddenCategoriesState = hiddenCategoriesState;
        this.$visibleCategoriesState = visibleCategoriesState;
        this.channelsState = channelsState;
        this.parentalControlState = parentalControlState;
        this.editState = editState;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int numChanged = ((Number) changedArg).intValue();
        Unit unit = UnitValue.INSTANCE;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // previously emitted column is kept and nothing below runs, the trace included.
        if ((numChanged & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1226052769, numChanged, -1,
                    "com.dramerix.iptvverse.ui.screens.HomeContentAreaWithRows.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:1459)");
        }
        Modifier modifierRoot = Modifier.Companion;
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.n(modifierRoot, 0.0F, 16, 1);
        MeasurePolicy measurePolicy = ColumnLayoutHelper.measurePolicy(Arrangements.columnArrangement, Alignment2.columnAlignment, composer, 0);
        // The composite key hash is computed before the node is opened and applied to it further
        // down.
        int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = FirebaseAuthHolder.materialize(composer, columnModifier);
        // Column node holding the portal settings entries
        ComposeNodes.COMPANION.getClass();
        NodeFactory nodeFactory = ComposeNodeSetters.constructor;
        // Emitting a node needs an applier, so a missing one is reported before any node work
        // starts.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // startReusableNode opens the column node, which must be closed by the endNode call at the
        // end of this method. While inserting, a new node is created; otherwise the existing one
        // is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer nodeComposer = Updater.constructor_impl(composer);
        // The measure policy, composition locals, key hash and modifier are written through the
        // updater, each with its own setter.
        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
        Updater.set_impl_2(nodeComposer, localMap, ComposeNodeSetters.setCompositionLocalMap);
        KeyHashUpdater setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is only rewritten when the node is new or the remembered hash differs,
        // which avoids redundant updates on recomposition.
        if (nodeComposer.getInserting() || !Checks.areEqual(nodeComposer.rememberedValue(), keyHash)) {
            StringConcat.applyCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash);
        }
        Updater.set_impl_2(nodeComposer, materializedModifier, ComposeNodeSetters.setModifier);
        PlaylistItem portal = this.$portal;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-942794935, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
        }
        // Typography is read from the composition, so the title follows the theme's heading style.
        Typography typography = (Typography) composer.consume(LocalTypography.local);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        TextStyle titleStyle = typography.headingStyle;
        float spacing = 8;
        Modifier titleModifier = androidx.compose.foundation.layout.a_2.m(modifierRoot, 24, spacing);
        FocusRequester focusRequester = this.$focusRequester;
        // The same focus requester is attached to the title and handed to the launched effect
        // below, so the effect can target this text.
        Modifier focusableTitle = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(titleModifier, focusRequester), false, null, 3);
        // The portal name is the only dynamic text in the title; the style argument is the theme
        // heading style.
        TextComposable.text(portal.name, focusableTitle, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55292);
        Spacers.spacer(androidx.compose.foundation.layout.c.h(modifierRoot, spacing), composer, 6);
        // The focus task is remembered, so one instance survives recompositions instead of being
        // recreated each time.
        composer.startReplaceGroup(5004770);
        Object focusEffect = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (focusEffect == companion.getEmpty()) {
            focusEffect = new FocusRequestTask(focusRequester, null);
            composer.updateRememberedValue(focusEffect);
        }
        Function2 focusBlock = (Function2) focusEffect;
        composer.endReplaceGroup();
        // Keyed on Unit, the effect starts once when this content enters composition and is not
        // restarted on recomposition.
        EffectsKt.LaunchedEffect(unit, focusBlock, composer, 6);

        String detailsTitle = ResultUtils.resourceString(composer, R.string.settings_portal_details_title);
        ImageVector detailsIcon = FlowKt2.detailsIcon();
        composer.startReplaceGroup(-1224400529);
        // Non-short-circuit | is used so every changed call runs on each pass. Each call records
        // its value in the composition, and skipping one would misalign the later checks.
        boolean portalChanged = composer.changed(portal);
        boolean showSettings = this.$showSettings;
        boolean detailsInvalid = portalChanged | composer.changed(showSettings);
        State enabledState = this.$enabledState;
        detailsInvalid = detailsInvalid | composer.changed(enabledState);
        Context context = this.$context;
        detailsInvalid = detailsInvalid | composer.changedInstance(context);
        Object detailsAction = composer.rememberedValue();
        MutableState portalNameState = this.$portalNameState;
        // The handler is rebuilt on first composition, when the slot is still empty, or when any
        // keyed value changed; otherwise the remembered one is reused.
        if (detailsInvalid || detailsAction == companion.getEmpty()) {
            MutableState passwordState = this.$passwordState;
            MutableState portalUrlState = this.$portalUrlState;
            MutableState usernameState = this.$usernameState;
            // The details handler captures the portal, the showSettings flag, the context and four
            // states: name, enabled, URL, and the username and password states.
            SelectCredentialAction selectCredentialAction = new SelectCredentialAction(portal, showSettings, context,
                    portalNameState, enabledState, portalUrlState, usernameState, passwordState, 1);
            composer.updateRememberedValue(selectCredentialAction);
            detailsAction = selectCredentialAction;
        }
        NoArgFunction onDetailsClick = (NoArgFunction) detailsAction;
        composer.endReplaceGroup();
        MainScreenKt.MenuItemButton(detailsTitle, detailsIcon, onDetailsClick, false, composer, 0, 8);

        // Category and channel filters exist only for Stalker and Xtream portals
        composer.startReplaceGroup(235288675);
        PlaylistType portalType = portal.rawType;
        // Both conditions must hold: with showSettings false, or with any portal type other than
        // these two, no categories entry is emitted.
        if (showSettings && (portalType == PlaylistType.STALKER_PORTAL || portalType == PlaylistType.XTREAM_CODES)) {
            String categoriesTitle = ResultUtils.resourceString(composer, R.string.settings_customize_visible_categories);
            ImageVector categoriesIcon = StringConcat.categoriesIcon();
            composer.startReplaceGroup(-1224400529);
            boolean enabledChanged = composer.changed(enabledState);
            CoroutineScope scope = this.$scope;
            // Unlike the other entries, the categories handler is also keyed on the coroutine
            // scope and the callbacks instance, because it captures both.
            boolean categoriesInvalid = enabledChanged | composer.changedInstance(scope) | composer.changed(portal);
            AuthViewModel callbacks = this.portalCallbacks;
            categoriesInvalid = categoriesInvalid | composer.changedInstance(callbacks) | composer.changedInstance(context);
            Object categoriesAction = composer.rememberedValue();
            if (categoriesInvalid || categoriesAction == companion.getEmpty()) {
                MutableState visibleCategoriesState = this.$visibleCategoriesState;
                MutableState categoriesState = this.$categoriesState;
                MutableState hiddenCategoriesState = this.$hiddenCategoriesState;
                // The categories handler receives the visible, full and hidden category states
                // together, presumably so it can work across all three lists.
                VisibleCategoriesAction visibleCategoriesAction = new VisibleCategoriesAction(scope, context, portalNameState,
                        enabledState, portal, callbacks, categoriesState, hiddenCategoriesState, visibleCategoriesState, 1);
                composer.updateRememberedValue(visibleCategoriesAction);
                categoriesAction = visibleCategoriesAction;
            }
            NoArgFunction onCategoriesClick = (NoArgFunction) categoriesAction;
            composer.endReplaceGroup();
            MainScreenKt.MenuItemButton(categoriesTitle, categoriesIcon, onCategoriesClick, false, composer, 0, 8);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(235347169);
        // The channels entry repeats the categories condition in its own replace group, so each
        // entry keeps a separate group in the composition.
        if (showSettings && (portalType == PlaylistType.STALKER_PORTAL || portalType == PlaylistType.XTREAM_CODES)) {
            String channelsTitle = ResultUtils.resourceString(composer, R.string.settings_customize_visible_channels);
            ImageVector channelsIcon = ChannelIcons.channelsIcon();
            composer.startReplaceGroup(-1224400529);
            // The captured MutableState objects are not part of the keys. A handler keeps the
            // state instances it was built with until enabledState, the portal or the context
            // changes.
            boolean channelsInvalid = composer.changed(enabledState) | composer.changed(portal) | composer.changedInstance(context);
            Object channelsAction = composer.rememberedValue();
            if (channelsInvalid || channelsAction == companion.getEmpty()) {
                MutableState channelsState = this.channelsState;
                // The channels, parental and edit entries share PortalMenuAction, each built with
                // its own target state and a different trailing integer.
                PortalMenuAction portalMenuAction = new PortalMenuAction(portal, context, portalNameState, enabledState, channelsState, 3);
                composer.updateRememberedValue(portalMenuAction);
                channelsAction = portalMenuAction;
            }
            NoArgFunction onChannelsClick = (NoArgFunction) channelsAction;
            composer.endReplaceGroup();
            MainScreenKt.MenuItemButton(channelsTitle, channelsIcon, onChannelsClick, false, composer, 0, 8);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(235375701);
        if (showSettings) {
            String parentalTitle = ResultUtils.resourceString(composer, R.string.parental_control_title);
            ImageVector parentalIcon = ArrowIcons.parentalIcon();
            composer.startReplaceGroup(-1224400529);
            // The parental entry depends only on showSettings, so it also appears for portal types
            // without the category and channel entries.
            boolean parentalInvalid = composer.changed(enabledState) | composer.changed(portal) | composer.changedInstance(context);
            Object parentalAction = composer.rememberedValue();
            if (parentalInvalid || parentalAction == companion.getEmpty()) {
                MutableState parentalControlState = this.parentalControlState;
                PortalMenuAction portalMenuAction = new PortalMenuAction(portal, context, portalNameState, enabledState, parentalControlState, 4);
                composer.updateRememberedValue(portalMenuAction);
                parentalAction = portalMenuAction;
            }
            NoArgFunction onParentalClick = (NoArgFunction) parentalAction;
            composer.endReplaceGroup();
            MainScreenKt.MenuItemButton(parentalTitle, parentalIcon, onParentalClick, false, composer, 0, 8);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(235399864);
        if (showSettings) {
            String editTitle = ResultUtils.resourceString(composer, R.string.action_edit);
            ImageVector editIcon = LazyGridHost.editIcon();
            composer.startReplaceGroup(-1224400529);
            boolean editInvalid = composer.changed(enabledState) | composer.changed(portal) | composer.changedInstance(context);
            Object editAction = composer.rememberedValue();
            if (editInvalid || editAction == companion.getEmpty()) {
                MutableState editState = this.editState;
                PortalMenuAction portalMenuAction = new PortalMenuAction(portal, context, portalNameState, enabledState, editState, 5);
                composer.updateRememberedValue(portalMenuAction);
                editAction = portalMenuAction;
            }
            NoArgFunction onEditClick = (NoArgFunction) editAction;
            composer.endReplaceGroup();
            MainScreenKt.MenuItemButton(editTitle, editIcon, onEditClick, false, composer, 0, 8);
        }
        composer.endReplaceGroup();

        // The divider is always emitted and separates the delete entry from the entries above it.
        CoroutineBuilders.divider(androidx.compose.foundation.layout.a_2.n(modifierRoot, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);
        String deleteTitle = ResultUtils.resourceString(composer, R.string.settings_delete_button);
        ImageVector deleteIcon = LazyGridHost.deleteIcon();
        composer.startReplaceGroup(-1746271574);
        // The delete handler is keyed only on the portal, so it is kept across changes to the
        // enabled state or the context.
        boolean deleteInvalid = composer.changed(portal);
        Object deleteAction = composer.rememberedValue();
        if (deleteInvalid || deleteAction == companion.getEmpty()) {
            MutableState deleteState = this.deleteState;
            deleteAction = new DeletePortalAction(portal, portalNameState, deleteState, 1);
            composer.updateRememberedValue(deleteAction);
        }
        NoArgFunction onDeleteClick = (NoArgFunction) deleteAction;
        composer.endReplaceGroup();
        // Delete is the only entry that passes true as the fourth argument and is emitted
        // regardless of showSettings.
        MainScreenKt.MenuItemButton(deleteTitle, deleteIcon, onDeleteClick, true, composer, 3072, 0);
        // Closes the column node opened by startReusableNode; every replace group above is already
        // closed at this point.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return unit;
    }
}
