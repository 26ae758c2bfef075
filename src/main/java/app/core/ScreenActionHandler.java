/*
 * Routes screen callbacks to one PlayerViewModel, with the branch chosen by the case index fixed
 * at construction. invoke casts its argument to the type that branch expects and passes it to
 * lc0.u with a parameter name. It then either calls the view model or rewrites its state flow in a
 * compare-and-set retry loop. Case 7 hands a case-10 handler to the PIN check, so the Boolean
 * outcome comes back through this same class. Every branch returns a Unit value except case 3,
 * which returns a DisposableHandle2.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import app.core.lc0;
import app.core.vt1;

import androidx.compose.runtime.DisposableEffectScope;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenActionHandler implements Function1 {
    /**
     * Picks the branch in invoke; any value not listed, including negatives and numbers above 17,
     * takes the default episode-click branch.
     */
    public final int caseIndex;
    public final PlayerViewModel owner;

    public ScreenActionHandler(PlayerViewModel playerViewModel, int i) {
        this.caseIndex = i;
        this.owner = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelInfo channel;
        MutableStateFlow stateFlow;
        Object value;
        Unit unit = vt1.a;
        PlayerViewModel playerViewModel = this.owner;
        
        switch (caseIndex) {
            case 0:
            case 1:
                // Cases 0 and 1 behave identically.
                SeriesGroup it = (SeriesGroup) obj;
                lc0.u(it, "series");
                // Each episode's download is deleted in list order; an empty group deletes nothing.
                for (CarouselItem item : it.items) {
                    playerViewModel.deleteDownload(item.id);
                }
                return unit;
                
            case 2:
            case 5:
            case 8:
            case 9:
                // Cases 2, 5, 8 and 9 all just select the channel they receive.
                channel = (ChannelInfo) obj;
                lc0.u(channel, "channel");
                playerViewModel.selectChannel(channel);
                return unit;
                
            case 3:
                lc0.u((DisposableEffectScope) obj, "$this$DisposableEffect");
                
                // The DisposableEffect scope is only checked, and the DisposableHandle2 built with
                // argument 11 becomes the effect's result.
                return new DisposableHandle2(playerViewModel, 11);
                
            case 4:
                String it2 = (String) obj;
                lc0.u(it2, "genre");
                // "All" clears the genre filter
                String genre = it2.equals("All") ? null : it2;
                // Positional copy of the UI state; the trailing masks select the fields that keep their value
                do {
                    // If another writer changes the state between getValue and compareAndSet, the
                    // loop reads again and retries, so neither update is lost.
                    stateFlow = playerViewModel.state;
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value,
                        PlayerUiState.copy((PlayerUiState) value, false, null, false, null, null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, false, false,
                        false, null, null, null, genre, null, null, false, false, 0L, false, null, false, null, null,
                        null, false, 0.0F, null, null, null, false, false, null, 0, false, false, false, false,
                        null, null, null, null, null, false, -1073741825, -1)));
                return unit;
                
            case 6:
                ContentType2 it3 = (ContentType2) obj;
                lc0.u(it3, "selectedType");
                ChannelKey channelKey = PlayerViewModel.DEFAULT_KEY;
                playerViewModel.selectContentType(it3, null);
                return unit;
                
            case 7:
                String pin = (String) obj;
                lc0.u(pin, "pin");
                
                // Its Boolean result arrives in case 10.
                ScreenActionHandler screenActionHandler = new ScreenActionHandler(playerViewModel, 10);
                playerViewModel.pinManager.verifyPin(pin, screenActionHandler);
                return unit;
                
            case 10:
                // A true result updates the state and reopens the current selection; false
                // launches PinEmitContinuation instead.
                if (((Boolean) obj).booleanValue()) {
                    do {
                        // This is the same retry loop as the genre update, with different copied
                        // values and masks.
                        stateFlow = playerViewModel.state;
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value,
                            PlayerUiState.copy((PlayerUiState) value, false, null, true, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, false, false, false, null,
                            null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false,
                            0.0F, null, null, null, false, false, null, 0, false, false, true, false, null, null, null,
                            null, null, false, -9, -25165825)));
                    // Reopen whatever the state currently has selected
                    PlayerUiState playerUiState = (PlayerUiState) playerViewModel.state.getValue();
                    // The first non-null selection wins, in this order: channel, then movie, then
                    // episode, then a genre id that matches the current content type.
                    ChannelInfo channelInfo = playerUiState.selectedChannel;
                    if (channelInfo != null) {
                        playerViewModel.selectChannel(channelInfo);
                    } else {
                        MediaItem2 mediaItem = playerUiState.selectedMovie;
                        if (mediaItem != null) {
                            playerViewModel.openMovie(mediaItem);
                        } else {
                            UiEpisode uiEpisode = playerUiState.selectedEpisode;
                            if (uiEpisode != null) {
                                playerViewModel.openEpisode(uiEpisode, null);
                            } else {
                                ContentType2 contentType2 = playerUiState.contentType;
                                String str = playerUiState.selectedTvGenreId;
                                // A genre id counts only for its own content type. For example,
                                // with contentType MOVIES and both TV and movie genre ids set, the
                                // TV id is skipped and the movie id is loaded.
                                if (str != null && contentType2 == ContentType2.TV) {
                                    // All three genre loads pass the same trailing arguments.
                                    PlayerViewModel.loadGenreContent(playerViewModel, str, false, 20, 22);
                                } else {
                                    str = playerUiState.selectedMovieGenreId;
                                    if (str != null && contentType2 == ContentType2.MOVIES) {
                                        PlayerViewModel.loadGenreContent(playerViewModel, str, false, 20, 22);
                                    } else {
                                        String str2 = playerUiState.selectedSeriesGenreId;
                                        if (str2 != null && contentType2 == ContentType2.SERIES) {
                                            PlayerViewModel.loadGenreContent(playerViewModel, str2, false, 20, 22);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The job runs in the view model's scope, so it is cancelled together with the
                    // view model.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, new PinEmitContinuation(playerViewModel, null), 3);
                }
                return unit;
                
            case 11:
                ContentType2 it4 = (ContentType2) obj;
                lc0.u(it4, "it");
                playerViewModel.onContentTypeSelected(it4);
                return unit;
                
            case 12:
                String it5 = (String) obj;
                lc0.u(it5, "it");
                // Only the query changes here; case 13 also refreshes.
                playerViewModel.onSearchQueryChanged(it5);
                return unit;
                
            case 13:
                String term = (String) obj;
                lc0.u(term, "term");
                playerViewModel.onSearchQueryChanged(term);
                // refreshSearch is called only after the query has been updated.
                playerViewModel.refreshSearch();
                return unit;
                
            case 14:
                String term2 = (String) obj;
                lc0.u(term2, "term");
                // Unlike cases 12 and 13, this case does not pass the term to
                // onSearchQueryChanged; it goes to a SearchJob launched in the view model scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, new SearchJob(null, playerViewModel, term2), 3);
                return unit;
                
            case 15:
            case 16:
            case 17:
                UiEpisode episode = (UiEpisode) obj;
                lc0.u(episode, "it");
                ChannelKey channelKey2 = PlayerViewModel.DEFAULT_KEY;
                // Cases 15 to 17 play the episode with both extra arguments null.
                playerViewModel.playEpisode(episode, null, null);
                return unit;
                
            default:
                UiEpisode episode2 = (UiEpisode) obj;
                lc0.u(episode2, "it");
                playerViewModel.onEpisodeClicked(episode2);
                return unit;
        }
    }
}
