/*
 * Handles values emitted by several flows on behalf of one PlayerViewModel, with variant choosing
 * the handling. Some variants ignore or only check the emitted value and then call back into the
 * view model to play, reload or refresh. Others write the value into the view model's mutable UI
 * state or persist parts of a state snapshot to preferences. Every state write uses a
 * compare-and-set loop on mutableUiState that replaces one field of a copy and keeps the rest of
 * the current value. emit returns Unit in every branch.
 */
package app.core;

import app.core.YR;

import com.dramerix.iptvverse.data.local.DownloadItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlayerStateCollector implements FlowCollector {
    public final int variant;
    public final PlayerViewModel viewModel;

    public PlayerStateCollector(PlayerViewModel playerViewModel, int i) {
        this.variant = i;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (this.variant) {
            // Ignores the emitted value and replays the current selection, preferring a channel,
            // then a movie, then an episode. With nothing selected, it does nothing.
            case 0:
                PlayerUiState playerUiState = (PlayerUiState) playerViewModel.uiState.getValue();
                ChannelInfo channelInfo = playerUiState.selectedChannel;
                if (channelInfo != null) {
                    playerViewModel.playChannel(channelInfo);
                } else {
                    MediaItem2 mediaItem2 = playerUiState.selectedMovie;
                    if (mediaItem2 != null) {
                        playerViewModel.playMovie(mediaItem2);
                    } else {
                        UiEpisode uiEpisode = playerUiState.selectedEpisode;
                        if (uiEpisode != null) {
                            playerViewModel.playEpisode(uiEpisode, null);
                        }
                    }
                }
                return unit;
            case 1:
                ValuePair valuePair = (ValuePair) obj;
                ((Boolean) valuePair.first).getClass();
                ((Boolean) valuePair.second).getClass();
                ChannelKey channelKey = PlayerViewModel.CHANNEL_KEY;
                // On each pair emitted, channels are loaded, reminders synced and results
                // refreshed, in that order.
                playerViewModel.loadChannels();
                playerViewModel.syncReminders();
                playerViewModel.refreshResults();
                return unit;
            case 2:
                List list = (List) obj;
                AuthUiState authUiState = (AuthUiState) playerViewModel.authViewModel.uiState.getValue();
                // An empty list returns at once, and any non-empty list triggers one refresh
                // whatever its size.
                if (1 == 0 || list.isEmpty()) {
                    return unit;
                }
                list.size();
                playerViewModel.refreshResults();
                return unit;
            case 3:
                List list2 = (List) obj;
                // Only the list field of the copy takes the emitted list. The other arguments are
                // placeholders that the copy masks replace with the current state's values.
                MutableStateFlow p = playerViewModel.mutableUiState;
                Object value1;
                // Retry until the state update is applied atomically
                while (!p.compareAndSet(value1 = p.getValue(), PlayerUiState.copy$default((PlayerUiState) value1, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, list2, 0, false, false, false, false, null, null, null, null, null, false, -1, -1048577))) {
                }
                return unit;
            case 4:
                PlayerUiState uiState = (PlayerUiState) obj;
                PreferenceStore prefs = playerViewModel.preferences;
                // Each field is stored under its own fixed key, with the content type and the
                // origin tab stored by enum name.
                prefs.put(uiState.contentType.name(), "player_content_type");
                String selectedTvGenreId = uiState.selectedTvGenreId;
                prefs.put(selectedTvGenreId, "player_selected_tv_genre_id");
                prefs.put(uiState.selectedMovieGenreId, "player_selected_movie_genre_id");
                prefs.put(uiState.selectedSeriesGenreId, "player_selected_series_genre_id");
                prefs.put(uiState.isFullScreen, "player_is_fullscreen");
                prefs.put(uiState.currentStreamUrl, "player_current_stream_url");
                prefs.put(uiState.nextPlaybackStartPosition, "player_next_playback_start_position");
                // A null origin tab still writes null under its key rather than skipping the
                // write.
                String name = null;
                MainTab eventStream = uiState.playbackOriginTab;
                if (eventStream != null) {
                    name = eventStream.name();
                }
                prefs.put(name, "player_playback_origin_tab");
                return unit;
            case 5:
                // Replaces one field with a YR constant through the same compare-and-set loop,
                // before the EPG reload.
                MutableStateFlow p2 = playerViewModel.mutableUiState;
                Object value2;
                while (!p2.compareAndSet(value2 = p2.getValue(), PlayerUiState.copy$default((PlayerUiState) value2, false, null, false, null, null, null, null, null, null, null, YR.a_3, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -2049, -1))) {
                }
                // The selected channel is read after the update, so the reload sees the updated
                // state. With no selected channel, no EPG is loaded.
                ChannelInfo selectedChannel = ((PlayerUiState) playerViewModel.mutableUiState.getValue()).selectedChannel;
                String epgId = null;
                if (selectedChannel != null) {
                    epgId = selectedChannel.id;
                }
                if (epgId != null) {
                    playerViewModel.loadEpg(epgId);
                }
                return unit;
            default:
                List list3 = (List) obj;
                list3.size();
                Iterable<DownloadItem> iterable = list3;
                // The result list is presized from the input's size, with 10 used when
                // sizeOrDefault cannot get one.
                ArrayList arrayList = new ArrayList(CollectionSizeUtils.sizeOrDefault(iterable, 10));
                for (DownloadItem downloadItem : iterable) {
                    DownloadStatus downloadStatus;
                    // Status strings map to DownloadStatus: DOWNLOADED_TO_DEVICE and COMPLETED
                    // both become COMPLETED, and any string not listed becomes QUEUED.
                    switch (downloadItem.getStatus()) {
                        case "QUEUED":
                            downloadStatus = DownloadStatus.QUEUED;
                            break;
                        case "DOWNLOADED_TO_DEVICE":
                            downloadStatus = DownloadStatus.COMPLETED;
                            break;
                        case "DOWNLOADING":
                            downloadStatus = DownloadStatus.DOWNLOADING;
                            break;
                        case "COMPLETED":
                            downloadStatus = DownloadStatus.COMPLETED;
                            break;
                        case "FAILED":
                            downloadStatus = DownloadStatus.FAILED;
                            break;
                        default:
                            downloadStatus = DownloadStatus.QUEUED;
                            break;
                    }
                    // Apart from the status, every field is carried over from the download item
                    // unchanged.
                    arrayList.add(new CarouselItem(downloadItem.getId(), downloadItem.getName(), downloadItem.getCoverUrl(), downloadStatus, downloadItem.getProgress(), downloadItem.getLocalFileUri(), downloadItem.getSeriesId(), downloadItem.getSeriesName(), downloadItem.getSeasonNumber(), downloadItem.getEpisodeNumber()));
                }
                MutableStateFlow p3 = playerViewModel.mutableUiState;
                Object value;
                // If another writer changes the state between the read and compareAndSet, the loop
                // reads again and rebuilds the copy, so that other write is kept rather than
                // overwritten.
                do {
                    value = p3.getValue();
                } while (!p3.compareAndSet(value, PlayerUiState.copy$default((PlayerUiState) value, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, arrayList, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -1, -557057)));
                return unit;
        }
    }
}
