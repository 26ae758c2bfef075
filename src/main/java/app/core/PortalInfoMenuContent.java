/*
 * Composes the dropdown menu items of one portal entry in the settings screen: details, optional
 * visible-category and visible-channel items, parental control, edit, a divider and delete. Each
 * item reads its title from a string resource and takes an icon. Each also gets a click handler
 * that is remembered in the composition and wraps the matching callback with the shared menu
 * state. The category and channel items appear only for Stalker portal or Xtream Codes playlists.
 * Their sections sit in their own replace groups so the remembered slots of later items stay in
 * place.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Compose content lambda taking a scope, a Composer and a changed-flag int; the scope argument is
 * not read.
 */
public final class PortalInfoMenuContent implements Function3 {
    public final Function0 onDetails;
    public final CredentialSelection portal;
    public final Function0 onVisibleCategories;
    public final Function0 onVisibleChannels;
    public final Function0 onParentalControl;
    public final Function0 onEdit;
    public final Function0 onDelete;
    /**
     * Menu state shared by all six click handlers; it is handed to every ActionCallback along with
     * that item's callback.
     */
    public final MutableState menuState;

    public PortalInfoMenuContent(Function0 boolCallback, CredentialSelection channelState, Function0 boolCallback2, Function0 boolCallback3, Function0 boolCallback4, Function0 boolCallback5, Function0 boolCallback6, MutableState mutableState) {
        this.onDetails = boolCallback;
        this.portal = channelState;
        this.onVisibleCategories = boolCallback2;
        this.onVisibleChannels = boolCallback3;
        this.onParentalControl = boolCallback4;
        this.onEdit = boolCallback5;
        this.onDelete = boolCallback6;
        this.menuState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the whole body when the low bit of the flags is clear, bit 16 is set and the
        // composer allows skipping, keeping the items emitted before.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is in progress, and the matching end
            // call sits at the bottom of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-253154022, intValue, -1, "com.example.player.ui.screens.PortalInfoCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1517)");
            }
            String detailsTitle = ResultUtils.getString(composer, R.string.settings_portal_details_title);
            ImageVector detailsIcon = FlowKt2.detailsIcon();
            // Each handler is remembered inside its own replace group, so the rememberedValue read
            // here belongs to this item only.
            composer.startReplaceGroup(-1633490746);
            Function0 onDetails = this.onDetails;
            boolean detailsChanged = composer.changed(onDetails);
            Object detailsRemembered = composer.rememberedValue();
            MutableState menuState = this.menuState;
            // The handler is rebuilt only when the callback instance changed or nothing has been
            // remembered yet; otherwise the same Function0 is reused across recompositions.
            if (detailsChanged || detailsRemembered == Composer.Companion.getEmpty()) {
                detailsRemembered = new ActionCallback(onDetails, menuState, 7);
                composer.updateRememberedValue(detailsRemembered);
            }
            Function0 detailsClick = (Function0) detailsRemembered;
            composer.endReplaceGroup();
            // Plain menu item: false as the fourth argument and the same flag values as the other
            // non-destructive items.
            SettingsScreenKt.customDropdownMenuItem(detailsTitle, detailsIcon, detailsClick, false, composer, 0, 8);
            // Opened whether or not the item is shown, so the group structure is the same for
            // every playlist type.
            composer.startReplaceGroup(1532131743);
            CredentialSelection portal = this.portal;
            PlaylistType playlistType = portal.type;
            PlaylistType playlistType2 = PlaylistType.STALKER_PORTAL;
            // Only Stalker portal and Xtream Codes playlists get this item; for other types the
            // group stays empty.
            if (playlistType == playlistType2 || playlistType == PlaylistType.XTREAM_CODES) {
                String categoriesTitle = ResultUtils.getString(composer, R.string.settings_customize_visible_categories);
                ImageVector categoriesIcon = ColumnScopeHelper.categoriesIcon();
                composer.startReplaceGroup(-1633490746);
                Function0 onVisibleCategories = this.onVisibleCategories;
                boolean categoriesChanged = composer.changed(onVisibleCategories);
                Object categoriesRemembered = composer.rememberedValue();
                if (categoriesChanged || categoriesRemembered == Composer.Companion.getEmpty()) {
                    // Each item gives ActionCallback a distinct integer, 7 to 12 in menu order,
                    // alongside its callback and the menu state.
                    categoriesRemembered = new ActionCallback(onVisibleCategories, menuState, 8);
                    composer.updateRememberedValue(categoriesRemembered);
                }
                Function0 categoriesClick = (Function0) categoriesRemembered;
                composer.endReplaceGroup();
                SettingsScreenKt.customDropdownMenuItem(categoriesTitle, categoriesIcon, categoriesClick, false, composer, 0, 8);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1532147046);
            PlaylistType playlistType3 = portal.type;
            // Same type test as the categories item, so both items appear or are omitted together.
            if (playlistType3 == playlistType2 || playlistType3 == PlaylistType.XTREAM_CODES) {
                String channelsTitle = ResultUtils.getString(composer, R.string.settings_customize_visible_channels);
                ImageVector channelsIcon = ChannelIcons.channelsIcon();
                composer.startReplaceGroup(-1633490746);
                Function0 onVisibleChannels = this.onVisibleChannels;
                boolean channelsChanged = composer.changed(onVisibleChannels);
                Object channelsRemembered = composer.rememberedValue();
                if (channelsChanged || channelsRemembered == Composer.Companion.getEmpty()) {
                    channelsRemembered = new ActionCallback(onVisibleChannels, menuState, 9);
                    composer.updateRememberedValue(channelsRemembered);
                }
                Function0 channelsClick = (Function0) channelsRemembered;
                composer.endReplaceGroup();
                SettingsScreenKt.customDropdownMenuItem(channelsTitle, channelsIcon, channelsClick, false, composer, 0, 8);
            }
            composer.endReplaceGroup();
            // Parental control, edit and delete are shown for every playlist type.
            String parentalTitle = ResultUtils.getString(composer, R.string.parental_control_title);
            ImageVector parentalIcon = ArrowIcons.parentalControlIcon();
            composer.startReplaceGroup(-1633490746);
            Function0 onParentalControl = this.onParentalControl;
            boolean parentalChanged = composer.changed(onParentalControl);
            Object parentalRemembered = composer.rememberedValue();
            if (parentalChanged || parentalRemembered == Composer.Companion.getEmpty()) {
                parentalRemembered = new ActionCallback(onParentalControl, menuState, 10);
                composer.updateRememberedValue(parentalRemembered);
            }
            Function0 parentalClick = (Function0) parentalRemembered;
            composer.endReplaceGroup();
            SettingsScreenKt.customDropdownMenuItem(parentalTitle, parentalIcon, parentalClick, false, composer, 0, 8);
            String editTitle = ResultUtils.getString(composer, R.string.action_edit);
            ImageVector editIcon = LazyGridHost.editIcon();
            composer.startReplaceGroup(-1633490746);
            Function0 onEdit = this.onEdit;
            boolean editChanged = composer.changed(onEdit);
            Object editRemembered = composer.rememberedValue();
            if (editChanged || editRemembered == Composer.Companion.getEmpty()) {
                editRemembered = new ActionCallback(onEdit, menuState, 11);
                composer.updateRememberedValue(editRemembered);
            }
            Function0 editClick = (Function0) editRemembered;
            composer.endReplaceGroup();
            SettingsScreenKt.customDropdownMenuItem(editTitle, editIcon, editClick, false, composer, 0, 8);
            // A divider separates delete from the preceding items.
            CoroutineBuilders.divider(null, 0.0f, 0L, composer, 0, 7);
            String deleteTitle = ResultUtils.getString(composer, R.string.settings_delete_button);
            ImageVector deleteIcon = LazyGridHost.deleteIcon();
            composer.startReplaceGroup(-1633490746);
            Function0 onDelete = this.onDelete;
            boolean deleteChanged = composer.changed(onDelete);
            Object deleteRemembered = composer.rememberedValue();
            if (deleteChanged || deleteRemembered == Composer.Companion.getEmpty()) {
                deleteRemembered = new ActionCallback(onDelete, menuState, 12);
                composer.updateRememberedValue(deleteRemembered);
            }
            Function0 deleteClick = (Function0) deleteRemembered;
            composer.endReplaceGroup();
            // Delete is the only item passed true as the fourth argument, and it uses flag values
            // that differ from the others.
            SettingsScreenKt.customDropdownMenuItem(deleteTitle, deleteIcon, deleteClick, true, composer, 3072, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns the Kotlin Unit value whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
