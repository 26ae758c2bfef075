/*
 * Compose item content for a lazy grid that renders one playlist card for each grid index. For an
 * item, it reads the playlist entry and derives a title, a cloud subtitle, a localized type label
 * and a statistics text from it. It then builds a PlaylistItem UI model and decides whether the
 * entry is active from the AuthUiState in settings or from the source playlist id. Two remembered
 * callbacks are set up, and everything is handed to PlaylistGridItemCard. Each startReplaceGroup
 * is paired with an endReplaceGroup on every path, including the throwing default branch, so the
 * composer's group structure stays balanced.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

public final class PlaylistItemContent implements Function4 {
    /**
     * The list is indexed directly by the grid index, and each element is cast to PlaylistItem2.
     */
    public final List items;
    /**
     * The playlistId of this CatalogState is used as the fallback when deciding whether an entry
     * is active.
     */
    public final CatalogState source;
    public final Function1 onItemClick;
    public final boolean showActions;
    public final boolean selected;
    /**
     * This State holds an AuthUiState. Each read through getValue returns the current flags and
     * the active cloud entries.
     */
    public final State settings;
    public final MutableState selection;

    public PlaylistItemContent(List items, CatalogState source, Function1 onItemClick, boolean showActions, boolean selected, State settings, MutableState selection) {
        this.items = items;
        this.source = source;
        this.onItemClick = onItemClick;
        this.showActions = showActions;
        this.selected = selected;
        this.settings = settings;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope item = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Bits 1 and 2 (mask 6) carry the item parameter's change state. When the caller has not
        // set them, the composer is asked, and 4 is stored for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 4 and 5 (mask 48) do the same for index: 32 means changed and 16 means unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless dirty & 147 equals 146. That means bits 2, 16 and 128 are set and
        // bit 1 is clear, for example when item and index are both unchanged and no run is forced.
        // Bit 1 of dirty is passed as the second argument.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
            }

            // The index comes from the grid and must be within the list bounds.
            PlaylistItem2 playlistItem = (PlaylistItem2) items.get(index);
            composer.startReplaceGroup(-1039584867);

            // Basic Display Information
            PlaylistEntry entry = playlistItem.playlist;
            // An entry counts as cloud-backed when rawSource starts with FIREBASE_. The false
            // argument makes the match case-sensitive.
            boolean isCodespaces = StringUtils.startsWith(playlistItem.playlist.rawSource, "FIREBASE_", false);

            State settings = this.settings;
            AuthUiState state = (AuthUiState) settings.getValue();
            PlaylistType type = entry.type;
            String detail = entry.detail;
            String displayName = entry.name;
            boolean isEmpty = entry.isFile;
            // The first operand, 1 == 0, is false, so title always resolves to displayName.
            String title = 1 == 0 && type == PlaylistType.M3U && !isEmpty && !isCodespaces ? detail : displayName;
            // A subtitle is shown only for cloud entries whose trimmed name and detail differ,
            // ignoring case. For example, name "News " with detail "news" gives "", while "News"
            // with "Sports" gives "Sports".
            String subtitleCloud = isCodespaces && !StringUtils.equalsIgnoreCase(kotlin.text.StringsKt.trim((CharSequence) displayName).toString(), kotlin.text.StringsKt.trim((CharSequence) detail).toString(), true) ? detail : "";
            String playlistTypeLabel; String channelsText;

            // Each ordinal picks its label resource, with a cloud or local variant chosen by
            // isCodespaces. Each branch opens and closes its own groups.
            switch (type.ordinal()) {
                case 0 -> {
                    composer.startReplaceGroup(-1038324935);
                    String stringResource;
                    if (isCodespaces) {
                        composer.startReplaceGroup(1906169904);
                        stringResource = ResultKt.getString(composer, R.string.main_playlist_type_stalker_cloud);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1906172080);
                        stringResource = ResultKt.getString(composer, R.string.main_playlist_type_stalker_local);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    playlistTypeLabel = stringResource;
                }
                case 1 -> {
                    composer.startReplaceGroup(-1038049221);
                    String stringResource2;
                    if (isCodespaces) {
                        composer.startReplaceGroup(1906178799);
                        stringResource2 = ResultKt.getString(composer, R.string.main_playlist_type_xtream_cloud);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1906180943);
                        stringResource2 = ResultKt.getString(composer, R.string.main_playlist_type_xtream_local);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    playlistTypeLabel = stringResource2;
                }
                case 2 -> {
                    composer.startReplaceGroup(-1037779831);
                    String stringResource3;
                    if (isCodespaces) {
                        composer.startReplaceGroup(1906187340);
                        stringResource3 = ResultKt.getString(composer, R.string.main_playlist_type_m3u_cloud);
                        composer.endReplaceGroup();
                    } else if (isEmpty) {
                        composer.startReplaceGroup(1906191275);
                        stringResource3 = ResultKt.getString(composer, R.string.main_playlist_type_m3u_file);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1906194314);
                        stringResource3 = ResultKt.getString(composer, R.string.main_playlist_type_m3u_url);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    playlistTypeLabel = stringResource3;
                }
                case 3 -> {
                    // The offline label ignores the cloud flag and uses a single group instead of
                    // an outer and an inner one.
                    composer.startReplaceGroup(1906198922);
                    playlistTypeLabel = ResultKt.getString(composer, R.string.main_playlist_type_offline);
                    composer.endReplaceGroup();
                }
                // An unexpected ordinal closes its group before throwing, so the composer is not
                // left with an open group.
                default -> {
                    composer.startReplaceGroup(1906166448);
                    composer.endReplaceGroup();
                    throw new AppException2(0);
                }
            }

            // Statistics Formatting
            composer.startReplaceGroup(1906204358);
            ArrayList parts = new ArrayList();
            composer.startReplaceGroup(1906206622);
            int channelCount = entry.channelCount;
            // A negative count means unknown, and that line is left out. A zero count is still
            // listed, unless all three are zero and the card says there is no content.
            if (channelCount >= 0) {
                parts.add(ResultKt.getString(new Object[]{Integer.valueOf(channelCount)}, composer, R.string.playlist_channels));
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1906211000);
            int movieCount = entry.movieCount;
            if (movieCount >= 0) {
                parts.add(ResultKt.getString(new Object[]{Integer.valueOf(movieCount)}, composer, R.string.playlist_movies));
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1906215194);
            int seriesCount = entry.seriesCount;
            if (seriesCount >= 0) {
                parts.add(ResultKt.getString(new Object[]{Integer.valueOf(seriesCount)}, composer, R.string.playlist_series));
            }
            composer.endReplaceGroup();

            // Examples: counts 0, 0, 0 give the no-content text; -1, -1, -1 give the unavailable
            // text; 120, -1, 5 give the channels and series lines.
            if (channelCount == 0 && movieCount == 0 && seriesCount == 0) {
                composer.startReplaceGroup(21903939);
                channelsText = ResultKt.getString(composer, R.string.playlist_no_content);
                composer.endReplaceGroup();
            } else if (parts.isEmpty()) {
                composer.startReplaceGroup(22038138);
                channelsText = ResultKt.getString(composer, R.string.playlist_content_unavailable);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(22159255);
                composer.endReplaceGroup();
                // The lines are joined with a newline separator, so each count appears on its own
                // line.
                channelsText = CollectionUtils.joinToString(parts, "\n", null, null, null, 62);
            }
            composer.endReplaceGroup();
            // The MAC address is included only for STALKER_PORTAL entries, and null is passed for
            // every other type.
            PlaylistItem playlistUi = new PlaylistItem(
                    entry.playlistId,
                    title,
                    subtitleCloud,
                    playlistTypeLabel,
                    channelsText,
                    playlistItem.lastUsedText,
                    type,
                    type == PlaylistType.STALKER_PORTAL ? entry.macAddress : null,
                    entry.status,
                    entry.expiryDate,
                    entry.maxConnections,
                    entry.activeConnections
            );

            boolean isActive;
            PlaylistEntry playlist = playlistItem.playlist;
            PlaylistType currentType = playlist.type;
            String rawSource = playlist.rawSource;
            String playlistId;
            LocalM3uPlaylist activeM3u;
            FirebaseXtreamCredentials portal;

            // Local entries are checked first, against the global flags only. A Stalker entry
            // matches any rawSource except FIREBASE_STALKER, an Xtream entry needs
            // LOCAL_DATASTORE, and an M3U entry needs M3U_FILE or M3U_URL.
            if (currentType == PlaylistType.STALKER_PORTAL && !Intrinsics.areEqual(rawSource, "FIREBASE_STALKER")) {
                isActive = ((AuthUiState) settings.getValue()).isStalkerAuthenticated;
            } else if (currentType == PlaylistType.XTREAM_CODES && Intrinsics.areEqual(rawSource, "LOCAL_DATASTORE")) {
                isActive = ((AuthUiState) settings.getValue()).isXtreamServiceActive;
            } else if (currentType == PlaylistType.M3U && (Intrinsics.areEqual(rawSource, "M3U_FILE") || Intrinsics.areEqual(rawSource, "M3U_URL"))) {
                isActive = ((AuthUiState) settings.getValue()).isM3uPlaylistActive;
            } else {
                // Cloud entries must also match the currently active item. Stalker compares the
                // MAC address, Xtream compares the portal document id, and M3U compares the active
                // playlist id, each against this entry's playlistId.
                playlistId = playlist.playlistId;
                if (currentType == PlaylistType.STALKER_PORTAL && Intrinsics.areEqual(rawSource, "FIREBASE_STALKER")) {
                    isActive = ((AuthUiState) settings.getValue()).isStalkerAuthenticated && Intrinsics.areEqual(((AuthUiState) settings.getValue()).stalkerMacAddress, playlistId);
                } else if (currentType != PlaylistType.XTREAM_CODES || !Intrinsics.areEqual(rawSource, "FIREBASE_AUTH")) {
                    if (currentType != PlaylistType.M3U || (!Intrinsics.areEqual(rawSource, "FIREBASE_M3U_FILE") && !Intrinsics.areEqual(rawSource, "FIREBASE_M3U_URL"))) {
                        // Any other type and source combination is active only when its id equals
                        // the source playlist id.
                        isActive = Intrinsics.areEqual(playlistId, this.source.playlistId);
                    } else if (((AuthUiState) settings.getValue()).isM3uPlaylistActive) {
                        activeM3u = ((AuthUiState) settings.getValue()).activeM3uPlaylist;
                        // When there is no active M3U playlist, null is compared with the id, so
                        // the result is false unless playlistId is also null.
                        isActive = Intrinsics.areEqual(activeM3u != null ? activeM3u.playlistId : null, playlistId);
                    } else {
                        isActive = false;
                    }
                } else if (((AuthUiState) settings.getValue()).isXtreamServiceActive) {
                    portal = ((AuthUiState) settings.getValue()).activeXtreamPortalInfo;
                    isActive = Intrinsics.areEqual(portal != null ? portal.getDocumentId() : null, playlistId);
                } else {
                    isActive = false;
                }
            }

            Function1 it = this.onItemClick;
            composer.startReplaceGroup(-1633490746);

            // The bitwise | runs both changed calls, so each parameter records its slot. The
            // callback is rebuilt only when onItemClick or the item changes, or on first
            // composition.
            boolean selectInvalid = composer.changed(it) | composer.changed(playlistItem);
            Object selectValue = composer.rememberedValue();
            if (selectInvalid || selectValue == Composer.Companion.getEmpty()) {
                // Kind 0 carries the click handler and the whole item.
                selectValue = new SelectCallback(0, it, playlistItem);
                composer.updateRememberedValue(selectValue);
            }
            Function0 onSelect = (Function0) selectValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1633490746);
            // The details callback is rebuilt only when playlistUi compares as changed.
            boolean detailsInvalid = composer.changed(playlistUi);
            Object detailsValue = composer.rememberedValue();
            if (detailsInvalid || detailsValue == Composer.Companion.getEmpty()) {
                detailsValue = new SelectCallback(1, playlistUi, selection);
                composer.updateRememberedValue(detailsValue);
            }
            Function0 onDetails = (Function0) detailsValue;
            composer.endReplaceGroup();

            // The showActions and selected flags pass through unchanged, and the final 0 leaves
            // every parameter's change state for the card to work out.
            MainScreenKt.PlaylistGridItemCard(playlistUi, isActive, onSelect, onDetails, this.showActions, selected, composer, 0);
            composer.endReplaceGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the previous output for this slot.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
