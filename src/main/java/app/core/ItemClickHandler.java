package app.core;

import app.core.vt1;
import app.core.z20;

import androidx.compose.runtime.MutableState;

/**
 * kind 0 opens a favourite; any other value opens the selected item. Both paths close the dialog
 * afterwards.
 */
public final class ItemClickHandler implements z20 {
    public final int kind;
    public final MutableState resultState;
    public final PlayerViewModel viewModel;
    public final MutableState visibleState;

    public ItemClickHandler(MutableState mutableState, PlayerViewModel playerViewModel, MutableState mutableState2, int i) {
        this.kind = i;
        this.resultState = mutableState;
        this.viewModel = playerViewModel;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke() {
        String str;
        PlaylistType playlistType;
        vt1 unit = vt1.a;
        MutableState mutableState = this.visibleState;
        PlayerViewModel playerViewModel = this.viewModel;
        MutableState mutableState2 = this.resultState;
        switch (this.kind) {
            case 0:
                FavoriteDisplayItem favoriteDisplayItem = (FavoriteDisplayItem) mutableState2.getValue();
                // Acts only when the favourite has a source playlist id and type; otherwise it
                // just closes.
                if (favoriteDisplayItem != null && (str = favoriteDisplayItem.sourcePlaylistId) != null && (playlistType = favoriteDisplayItem.sourcePlaylistType) != null) {
                    ChannelKey channelKey = PlayerViewModel.channelKey;
                    // The playlist is opened before the genre or item is played.
                    playerViewModel.openPlaylist(str, playlistType, false);
                    if (favoriteDisplayItem.isGenre) {
                        String str2 = favoriteDisplayItem.id;
                        String str3 = favoriteDisplayItem.name;
                        ContentType contentType = favoriteDisplayItem.originalGenreContentType;
                        // Genre favourites without a stored original genre content type fall back
                        // to the item type.
                        if (contentType == null) {
                            contentType = favoriteDisplayItem.itemType;
                        }
                        playerViewModel.playFavoriteGenre(str2, contentType, str3);
                    } else {
                        playerViewModel.openItem(favoriteDisplayItem.id, favoriteDisplayItem.itemType, favoriteDisplayItem.name, favoriteDisplayItem.imageUrl);
                    }
                }
                // Clearing the result too means a repeated click finds null and does nothing.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            default:
                SelectedItem selectedItem = (SelectedItem) mutableState2.getValue();
                if (selectedItem != null) {
                    playerViewModel.openSelectedItem(selectedItem);
                }
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
        }
    }
}
