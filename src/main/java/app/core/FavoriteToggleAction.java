/*
 * Handles a tap on a favorite item by switching to the item's source playlist and launching a
 * coroutine task to activate it. favoriteState acts as a busy flag: while it is true, further taps
 * do nothing. A missing source playlist id or type shows a toast and clears the flag. Otherwise
 * the handler picks the tab, selects the playlist and starts the task in scope. On that path the
 * handler does not clear the flag itself; it passes the state into the task.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.dramerix.iptvverse.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind 0 launches PlaylistActivationLoop, any other value PlaylistActivationJob; both branches
 * otherwise run the same steps.
 */
public final class FavoriteToggleAction implements Function1 {
    /**
     * Chooses the task class as described above; 0 and any other value share all other steps.
     */
    public final int kind;
    public final Context $context;
    public final PlayerViewModel $navigator;
    public final IptvViewModel $console;
    public final CoroutineScope $scope;
    public final MutableState $favoriteState;
    public final AuthViewModel $games;
    /**
     * Both callbacks are passed through unchanged to the launched task.
     */
    public final Function1 $showSnackbar;
    public final Function1 $showSnackbar2;

    public FavoriteToggleAction(Context context, PlayerViewModel navigator, IptvViewModel console, CoroutineScope scope, MutableState favoriteState, AuthViewModel games, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        $context = context;
        $navigator = navigator;
        $console = console;
        $scope = scope;
        $favoriteState = favoriteState;
        $games = games;
        $showSnackbar = function1;
        $showSnackbar2 = function12;
    }

    @Override // app.core.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                FavoriteDisplayItem favItem = (FavoriteDisplayItem) obj;
                ComposeHelpers.checkParameter(favItem, "favItem");
                ContentType2 contentType = favItem.itemType;
                Objects.toString(contentType);
                MutableState<Boolean> mutableState = $favoriteState;
                // Re-entry guard: the flag is set before any other work, so a second tap during
                // this run is ignored.
                if (!((Boolean) mutableState.getValue())) {
                    mutableState.setValue(Boolean.TRUE);
                    // Removes "tv_", then "movie_", then "series_" from the front of the id;
                    // "movie_42" becomes "42", and "tv_movie_7" also becomes "7" because each
                    // removal runs on the result of the last.
                    String str = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(favItem.id, "tv_"), "movie_"), "series_");
                    Context context = $context;
                    boolean z = false;
                    String playlistId = favItem.sourcePlaylistId;
                    // The flag is cleared here so that the user can tap again after the toast.
                    if (playlistId == null) {
                        Toast.makeText(context, R.string.main_toast_favorite_missing_source, 0).show();
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        PlaylistType orNull = favItem.sourcePlaylistType;
                        if (orNull == null) {
                            Toast.makeText(context, R.string.main_toast_favorite_missing_source, 0).show();
                            mutableState.setValue(Boolean.FALSE);
                        } else {
                            // Since && binds tighter than ||, z is true for non-genre movies and
                            // for non-genre series whose playlist type is not M3U; a series from
                            // an M3U playlist gives false.
                            if (!favItem.isGenre && (contentType == ContentType2.MOVIES || contentType == ContentType2.SERIES && orNull != PlaylistType.M3U)) {
                                z = true;
                            }
                            PlayerViewModel navigator2 = $navigator;
                            if (!z) {
                                // When z is false the favorites tab stays selected; when it is
                                // true the tab selection is cleared with null.
                                navigator2.selectTab(MainTab.FAVORITES);
                            } else {
                                navigator2.selectTab(null);
                            }
                            // z is also passed to the playlist selection, so both calls depend on
                            // the same choice.
                            $console.selectPlaylist(playlistId, z);
                            CoroutineScope scope = $scope;
                            PlaylistActivationLoop task = new PlaylistActivationLoop(favItem, $games, $navigator, context, str, $showSnackbar, $showSnackbar2, mutableState, null);
                            CoroutineLauncher.launch(scope, null, null, task, 3);
                        }
                    }
                }
                // Returns Unit in every case, including when the tap was ignored or rejected.
                Unit unit = UnitResult.INSTANCE;
                return unit;
            }
            default: {
                FavoriteDisplayItem favItem = (FavoriteDisplayItem) obj;
                ComposeHelpers.checkParameter(favItem, "favItem");
                ContentType2 contentType = favItem.itemType;
                Objects.toString(contentType);
                MutableState<Boolean> mutableState = $favoriteState;
                // Same guard as in kind 0.
                if (!((Boolean) mutableState.getValue())) {
                    mutableState.setValue(Boolean.TRUE);
                    String str = StringsKt.removePrefix(StringsKt.removePrefix(StringsKt.removePrefix(favItem.id, "tv_"), "movie_"), "series_");
                    Context context = $context;
                    boolean z = false;
                    String playlistId = favItem.sourcePlaylistId;
                    if (playlistId == null) {
                        Toast.makeText(context, R.string.main_toast_favorite_missing_source, 0).show();
                        mutableState.setValue(Boolean.FALSE);
                    } else {
                        PlaylistType orNull = favItem.sourcePlaylistType;
                        if (orNull == null) {
                            Toast.makeText(context, R.string.main_toast_favorite_missing_source, 0).show();
                            mutableState.setValue(Boolean.FALSE);
                        } else {
                            // Same z rule as in kind 0.
                            if (!favItem.isGenre && (contentType == ContentType2.MOVIES || contentType == ContentType2.SERIES && orNull != PlaylistType.M3U)) {
                                z = true;
                            }
                            PlayerViewModel navigator2 = $navigator;
                            if (!z) {
                                navigator2.selectTab(MainTab.FAVORITES);
                            } else {
                                navigator2.selectTab(null);
                            }
                            $console.selectPlaylist(playlistId, z);
                            CoroutineScope scope = $scope;
                            // The only difference from kind 0 is the task class.
                            PlaylistActivationJob task = new PlaylistActivationJob(favItem, $games, $navigator, context, str, $showSnackbar, $showSnackbar2, mutableState, null);
                            CoroutineLauncher.launch(scope, null, null, task, 3);
                        }
                    }
                }
                Unit unit = UnitResult.INSTANCE;
                return unit;
            }
        }
    }
}
