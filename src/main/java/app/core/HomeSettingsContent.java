/*
 * Composable body that draws one portal's settings menu as a column: the portal name as a
 * focusable title, then menu buttons, a divider and a delete button. A launched effect moves focus
 * to the title once. Each button's click callback is an action object kept in the composition and
 * rebuilt only when its listed keys change. The actions receive the MutableState flags given to
 * the constructor, so they share that screen state with whoever built this instance. Which buttons
 * appear depends on canEdit and the portal type; details and delete appear for every portal.
 */
package app.core;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Updater;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Settings menu of the selected portal: details, visible categories and channels,
 * parental control, edit and delete.
 */
public final class HomeSettingsContent implements Function2 {
    /**
     * Portal whose name is the title. It is a remember key for every button callback and is passed
     * into each action.
     */
    public final PlaylistItem selectedPortal;
    /**
     * Attached to the title modifier and handed to the one-time focus effect, so the title takes
     * focus when the menu first appears.
     */
    public final FocusRequester focusRequester;
    /**
     * Gates the categories, channels, parental-control and edit buttons. The details action also
     * receives it, while delete ignores it.
     */
    public final boolean canEdit;
    /**
     * Passed into every action except delete, and a remember key for all of those; isEditing, by
     * contrast, goes to every action, delete included.
     */
    public final State loadingState;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final AuthViewModel authViewModel;
    public final MutableState isEditing;
    /**
     * The three edited-text states go only to the details action.
     */
    public final MutableState editedName;
    public final MutableState editedDescription;
    public final MutableState editedUrl;
    /**
     * Each show flag below goes to exactly one action: categories, channels, parental control,
     * edit or delete confirmation. categoryOptions and selectedCategories go only to the
     * categories action.
     */
    public final MutableState showCategorySelection;
    public final MutableState categoryOptions;
    public final MutableState selectedCategories;
    public final MutableState showChannelSelection;
    public final MutableState showParentalControl;
    public final MutableState showEditScreen;
    public final MutableState showDeleteConfirmation;

    /**
     * Stores references only, so the MutableState objects the actions receive are the caller's own
     * instances.
     */
    public HomeSettingsContent(PlaylistItem selectedPortal, FocusRequester focusRequester, boolean canEdit, State loadingState, Context context,
                               CoroutineScope coroutineScope, AuthViewModel authViewModel, MutableState isEditing, MutableState editedName,
                               MutableState editedDescription, MutableState editedUrl, MutableState showCategorySelection,
                               MutableState categoryOptions, MutableState selectedCategories, MutableState showChannelSelection,
                               MutableState showParentalControl, MutableState showEditScreen, MutableState showDeleteConfirmation) {
        this.selectedPortal = selectedPortal;
        this.focusRequester = focusRequester;
        this.canEdit = canEdit;
        this.loadingState = loadingState;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.authViewModel = authViewModel;
        this.isEditing = isEditing;
        this.editedName = editedName;
        this.editedDescription = editedDescription;
        this.editedUrl = editedUrl;
        this.showCategorySelection = showCategorySelection;
        this.categoryOptions = categoryOptions;
        this.selectedCategories = selectedCategories;
        this.showChannelSelection = showChannelSelection;
        this.showParentalControl = showParentalControl;
        this.showEditScreen = showEditScreen;
        this.showDeleteConfirmation = showDeleteConfirmation;
    }

    /**
     * Compose calls this with the Composer and the change bits. It always returns Unit, whether it
     * drew or skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of changed are tested. Value 2 with a skipping composer means the
        // inputs are unchanged, and the whole group is skipped.
        int changed = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing starts only while a trace is in progress. The matching traceEventEnd closes
            // it at the end of the non-skipped branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-640595931, changed, -1, "com.dramerix.iptvverse.ui.screens.HomeContentArea.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:2025)");
            }
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier n = androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, 16, 1);
            // Column policy with the default vertical arrangement and horizontal alignment. The
            // next lines read the key hash, the locals and the materialized modifier that the node
            // needs.
            MeasurePolicy measurePolicy2 = ColumnLayoutHelper.measurePolicy(Arrangements.defaultVertical, Alignment2.defaultHorizontal, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = FirebaseAuthHolder.materialize(composer, n);
            ComposeNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // From here to endNode the column node is emitted. A new node is created while
            // inserting and the existing one is reused otherwise. Everything drawn before endNode
            // becomes its child.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, then modifier.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy2, ComposeNodeSetters.setMeasurePolicy);
            Updater.set_impl_2(nodeComposer, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocals);
            BlockFn setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            // The key hash is written only on first insert or when it differs from the remembered
            // one, which spares the write on ordinary recompositions.
            if (nodeComposer.getInserting() || !ComposeHelpers.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                StringConcat.updateKeyHash(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set_impl_2(nodeComposer, materialized, ComposeNodeSetters.setModifier);
            PlaylistItem selectedPortal = this.selectedPortal;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
            }
            // Reads the theme typography from its composition local; its title style is used for
            // the portal name.
            Typography typography = (Typography) composer.consume(LocalTypography.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            TextStyle titleStyle = typography.titleStyle;
            // One spacing value of 8 feeds the title padding, the spacer under it and the divider
            // padding.
            float spacing = 8;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 24, spacing);
            FocusRequester focusRequester = this.focusRequester;
            // The padded title carries the focus requester and is made focusable, so the effect
            // below has something to focus.
            Modifier focusable = androidx.compose.foundation.a_2.i(androidx.compose.ui.focus.a_2.b(padded, focusRequester), false, null, 3);
            TextComposable.text(selectedPortal.name, focusable, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55292);
            Color2.spacer(androidx.compose.foundation.layout.c.h(modifierCompanion, spacing), composer, 6);

            // The focus task is created only on first composition, when the slot still holds the
            // empty sentinel, and is reused afterwards.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new FocusRequestTask(focusRequester, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 focusEffect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // Keyed on the constant Unit, the effect launches once when this content enters
            // composition and not on later recompositions.
            EffectsKt.LaunchedEffect(UnitResult.INSTANCE, focusEffect, composer, 6);
            String detailsTitle = ResultUtils.resourceString(composer, R.string.settings_portal_details_title);
            ImageVector detailsIcon = FlowKt2.detailsIcon();

            // Change checks are joined with the non-short-circuit |, so every changed call runs
            // and records its value in its own slot. With ||, a true first check would skip the
            // later slots and shift the slot layout.
            composer.startReplaceGroup(-1224400529);
            // The keys are the portal, canEdit, loadingState and context. The MutableState
            // arguments are not keys, so a different state object passed in later would not
            // rebuild this callback.
            boolean changedPortal = composer.changed(selectedPortal) | composer.changed(this.canEdit) | composer.changed(this.loadingState) | composer.changedInstance(this.context);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedPortal || rememberedValue2 == companion.getEmpty()) {
                SelectCredentialAction sq = new SelectCredentialAction(selectedPortal, this.canEdit, this.context, this.isEditing, this.loadingState, this.editedName, this.editedDescription, this.editedUrl, 0);
                composer.updateRememberedValue(sq);
                rememberedValue2 = sq;
            }
            Function0 boolCallback = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            MainScreenKt.MenuItemButton(detailsTitle, detailsIcon, boolCallback, false, composer, 0, 8);

            // Category and channel visibility only exist for Stalker and Xtream portals
            composer.startReplaceGroup(169813255);
            // The type is read once and reused by the categories and channels checks, which test
            // the same two portal types.
            PlaylistType type = selectedPortal.rawType;
            // When canEdit is false the button is hidden for every type.
            if (this.canEdit && (type == PlaylistType.STALKER_PORTAL || type == PlaylistType.XTREAM_CODES)) {
                String categoriesTitle = ResultUtils.resourceString(composer, R.string.settings_customize_visible_categories);
                ImageVector categoriesIcon = ColumnScopeHelper.categoriesIcon();
                composer.startReplaceGroup(-1224400529);
                // This action also captures the coroutine scope and the view model, so those are
                // keys too, compared by identity through changedInstance.
                boolean changedCategories = composer.changed(this.loadingState) | composer.changedInstance(this.coroutineScope) | composer.changed(selectedPortal)
                        | composer.changedInstance(this.authViewModel) | composer.changedInstance(this.context);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedCategories || rememberedValue3 == companion.getEmpty()) {
                    VisibleCategoriesAction tq = new VisibleCategoriesAction(this.coroutineScope, this.context, this.isEditing, this.loadingState, selectedPortal, this.authViewModel, this.showCategorySelection, this.categoryOptions, this.selectedCategories, 0);
                    composer.updateRememberedValue(tq);
                    rememberedValue3 = tq;
                }
                Function0 boolCallback2 = (Function0) rememberedValue3;
                composer.endReplaceGroup();
                MainScreenKt.MenuItemButton(categoriesTitle, categoriesIcon, boolCallback2, false, composer, 0, 8);
            }
            composer.endReplaceGroup();

            // Each conditional block sits in its own replace group, opened before the if and
            // closed after it. A block that appears or disappears therefore does not shift the
            // remembered slots of the blocks after it.
            composer.startReplaceGroup(169877049);
            if (this.canEdit && (type == PlaylistType.STALKER_PORTAL || type == PlaylistType.XTREAM_CODES)) {
                String channelsTitle = ResultUtils.resourceString(composer, R.string.settings_customize_visible_channels);
                ImageVector channelsIcon = ChannelIcons.channelsIcon();
                composer.startReplaceGroup(-1224400529);
                // Fewer keys than the categories block, since this action captures no scope or
                // view model.
                boolean changedChannels = composer.changed(this.loadingState) | composer.changed(selectedPortal) | composer.changedInstance(this.context);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedChannels || rememberedValue4 == companion.getEmpty()) {
                    // PortalMenuAction serves channels, parental control and edit. The three uses
                    // differ only in the show flag and the trailing 0, 1 or 2.
                    PortalMenuAction uq = new PortalMenuAction(selectedPortal, this.context, this.isEditing, this.loadingState, this.showChannelSelection, 0);
                    composer.updateRememberedValue(uq);
                    rememberedValue4 = uq;
                }
                Function0 boolCallback3 = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                MainScreenKt.MenuItemButton(channelsTitle, channelsIcon, boolCallback3, false, composer, 0, 8);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(169908589);
            // Parental control and edit need only canEdit and appear for every portal type.
            if (this.canEdit) {
                String parentalTitle = ResultUtils.resourceString(composer, R.string.parental_control_title);
                ImageVector parentalIcon = ArrowIcons.parentalIcon();
                composer.startReplaceGroup(-1224400529);
                boolean changedParental = composer.changed(this.loadingState) | composer.changed(selectedPortal) | composer.changedInstance(this.context);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedParental || rememberedValue5 == companion.getEmpty()) {
                    PortalMenuAction uq = new PortalMenuAction(selectedPortal, this.context, this.isEditing, this.loadingState, this.showParentalControl, 1);
                    composer.updateRememberedValue(uq);
                    rememberedValue5 = uq;
                }
                Function0 boolCallback4 = (Function0) rememberedValue5;
                composer.endReplaceGroup();
                MainScreenKt.MenuItemButton(parentalTitle, parentalIcon, boolCallback4, false, composer, 0, 8);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(169934736);
            if (this.canEdit) {
                String editTitle = ResultUtils.resourceString(composer, R.string.action_edit);
                ImageVector editIcon = LazyGridHost.editIcon();
                composer.startReplaceGroup(-1224400529);
                boolean changedEdit = composer.changed(this.loadingState) | composer.changed(selectedPortal) | composer.changedInstance(this.context);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedEdit || rememberedValue6 == companion.getEmpty()) {
                    PortalMenuAction uq = new PortalMenuAction(selectedPortal, this.context, this.isEditing, this.loadingState, this.showEditScreen, 2);
                    composer.updateRememberedValue(uq);
                    rememberedValue6 = uq;
                }
                Function0 boolCallback5 = (Function0) rememberedValue6;
                composer.endReplaceGroup();
                MainScreenKt.MenuItemButton(editTitle, editIcon, boolCallback5, false, composer, 0, 8);
            }
            composer.endReplaceGroup();

            // The divider sets delete apart from the entries above it.
            CoroutineBuilders.divider(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F, spacing, 1), 0.0F, 0L, composer, 6, 6);

            String deleteTitle = ResultUtils.resourceString(composer, R.string.settings_delete_button);
            ImageVector deleteIcon = LazyGridHost.deleteIcon();
            // Delete has no surrounding condition, so it shows for every portal even when canEdit
            // is false. Its callback is keyed on the portal alone.
            composer.startReplaceGroup(-1746271574);
            boolean changedDelete = composer.changed(selectedPortal);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedDelete || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new DeletePortalAction(selectedPortal, this.isEditing, this.showDeleteConfirmation, 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 boolCallback6 = (Function0) rememberedValue7;
            composer.endReplaceGroup();
            // The only button called with true and flag value 3072; the others pass false, 0 and
            // 8.
            MainScreenKt.MenuItemButton(deleteTitle, deleteIcon, boolCallback6, true, composer, 3072, 0);
            // Closes the column node opened by startReusableNode; every button above is its child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
