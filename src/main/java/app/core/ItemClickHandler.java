/*
 * Click callback with two uses. The no-argument call acts on an item held in a MutableState, and
 * the one-argument call handles a tapped carousel item or category. The constructor chosen decides
 * which fields are set, and the rest stay null. invoke() relies on resultState, visibleState and
 * viewModel from the first constructor unless onItemClick is set. invoke(Object) relies on
 * playerState and navController from the second and third constructors. The kind value then picks
 * the branch within each call.
 */
package app.core;

import androidx.lifecycle.ViewModelKt;
import app.core.vt1;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;

public final class ItemClickHandler implements Function0, Function1 {
    public final int kind;
    public final MutableState resultState;
    public final PlayerViewModel viewModel;
    public final MutableState visibleState;
    public final NavController navController;
    public final PlayerViewModel playerState;
    public final Function1 onItemClick;
    public final Object item;

    /**
     * The kind value picks the invoke() branch. Kind 0 treats the state value as a
     * FavoriteDisplayItem, and any other kind treats it as a ContentItem.
     */
    public ItemClickHandler(MutableState mutableState, PlayerViewModel playerViewModel, MutableState mutableState2, int i) {
        this.kind = i;
        this.resultState = mutableState;
        this.viewModel = playerViewModel;
        this.visibleState = mutableState2;
        this.navController = null;
        this.playerState = null;
        this.onItemClick = null; this.item = null;
    }

    /**
     * Kind 0 makes invoke(Object) treat its argument as a CarouselItem and open the player.
     */
    public ItemClickHandler(PlayerViewModel playerViewModel, NavController cacheKeyHolder) {
        this.kind = 0;
        this.playerState = playerViewModel;
        this.navController = cacheKeyHolder;
        this.resultState = null; this.viewModel = null; this.visibleState = null;
        this.onItemClick = null; this.item = null;
    }

    /**
     * Kind 1, like any kind other than 0, makes invoke(Object) treat its argument as a
     * CategoryItem and open its detail route.
     */
    public ItemClickHandler(NavController cacheKeyHolder, PlayerViewModel playerViewModel) {
        this.kind = 1;
        this.navController = cacheKeyHolder;
        this.playerState = playerViewModel;
        this.resultState = null; this.viewModel = null; this.visibleState = null;
        this.onItemClick = null; this.item = null;
    }

    /** A season row's tap in the TV series browser (ListItemRenderer kind 2): the season goes to onItemClick. */
    public ItemClickHandler(int kind, Function1 onItemClick, Object item) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.item = item;
        this.resultState = null; this.viewModel = null; this.visibleState = null;
        this.navController = null; this.playerState = null;
    }

    @Override
    public final Object invoke() {
        // This check runs before the kind switch, so when a callback is present it gets the item
        // whatever the kind is.
        if (this.onItemClick != null) {
            this.onItemClick.invoke(this.item);
            return vt1.a;
        }
        String str;
        PlaylistType playlistType;
        Unit unit = vt1.a;
        MutableState mutableState = this.visibleState;
        PlayerViewModel playerViewModel = this.viewModel;
        MutableState mutableState2 = this.resultState;
        switch (this.kind) {
            case 0:
                FavoriteDisplayItem favoriteDisplayItem = (FavoriteDisplayItem) mutableState2.getValue();
                // A favorite is opened only when both its source playlist id and its source
                // playlist type are present. Otherwise nothing is opened, but the state is still
                // cleared below.
                if (favoriteDisplayItem != null && (str = favoriteDisplayItem.sourcePlaylistId) != null && (playlistType = favoriteDisplayItem.sourcePlaylistType) != null) {
                    ChannelKey channelKey = PlayerViewModel.channelKey;
                    playerViewModel.openPlaylist(str, playlistType, false);
                    if (favoriteDisplayItem.isGenre) {
                        String str2 = favoriteDisplayItem.id;
                        String str3 = favoriteDisplayItem.name;
                        ContentType2 contentType = favoriteDisplayItem.originalGenreContentType;
                        // Genre favorites fall back to itemType when no original genre content
                        // type was recorded.
                        if (contentType == null) {
                            contentType = favoriteDisplayItem.itemType;
                        }
                        playerViewModel.playFavoriteGenre(str2, contentType, str3);
                    } else {
                        playerViewModel.openItem(favoriteDisplayItem.id, favoriteDisplayItem.itemType, favoriteDisplayItem.name, favoriteDisplayItem.imageUrl);
                    }
                }
                // The selection is hidden and cleared even when nothing was opened, so the next
                // call starts with no selection.
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
            default:
                ContentItem selectedItem = (ContentItem) mutableState2.getValue();
                if (selectedItem != null) {
                    playerViewModel.openSelectedItem(selectedItem);
                }
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CarouselItem carouselItem = (CarouselItem) obj;
                PlayerViewModel playerViewModel = this.playerState;
                String str = carouselItem.url;
                // Without a URL, an OfflineFallbackJob is launched on the view model scope instead
                // of switching to offline playback.
                if (str == null) {
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null, new OfflineFallbackJob(playerViewModel, null), 3);
                } else {
                    playerViewModel.setOfflineMode(true);
                    playerViewModel.selectPlaylist("OFFLINE", PlaylistType.OFFLINE, false);
                    playerViewModel.playlistType = PlaylistType.OFFLINE;
                    MediaItem2 category = new MediaItem2(carouselItem.id, carouselItem.title, carouselItem.imageUrl, "Offline content", null, null, false, null, null, null, null, false, 33554112);
                    MutableStateFlow mutableStateFlow = playerViewModel.mutableState;
                    // This compare-and-set loop re-reads the state and retries until no other
                    // update has replaced it in between, so concurrent changes are not lost.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        // The new state passes ContentType2.MOVIES, the new offline MediaItem2 and
                        // the carousel URL into copyWith.
                        if (mutableStateFlow.compareAndSet(value, PlayerUiState.copyWith((PlayerUiState) value, false, null, false, null, ContentType2.MOVIES, null, null, null, null, null, null, false, null, null, null, null, category, null, null, null, null, null, str, true, true, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -58851889, -1))) break;
                    }
                }
                // Navigation happens on both branches. On the fallback branch it happens right
                // after launching the job, without waiting for the job to finish.
                this.navController.navigate("player", null, null);
                return UnitValue.INSTANCE;
            default:
                CategoryItem category2 = (CategoryItem) obj;
                String string = ((PlayerUiState) this.playerState.state.getValue()).contentType.name();
                String str2 = category2.id;
                String str3 = category2.name;
                // The route is category_detail/, then the current content type's name, then the
                // Uri-encoded id and name, separated by slashes. Encoding stops a slash inside the
                // id or name from splitting the route. For example, id "a/b" becomes a%2Fb.
                this.navController.navigate(MiscUtils.newBuilderWithFour("category_detail/", string, "/", Uri.encode(str2), "/").append(Uri.encode(str3)).toString(), null, null);
                return UnitValue.INSTANCE;
        }
    }
}
