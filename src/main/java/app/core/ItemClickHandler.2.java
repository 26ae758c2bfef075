package app.core;

import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Argument order picks the behaviour. PlayerViewModel first handles carousel items; CacheKeyHolder
 * first handles categories.
 */
public final class ItemClickHandler implements Callback1 {
    public final CacheKeyHolder navController;
    public final int kind;
    public final PlayerViewModel playerState;

    public ItemClickHandler(PlayerViewModel playerViewModel, CacheKeyHolder cacheKeyHolder) {
        this.kind = 0;
        this.playerState = playerViewModel;
        this.navController = cacheKeyHolder;
    }

    public ItemClickHandler(CacheKeyHolder cacheKeyHolder, PlayerViewModel playerViewModel) {
        this.kind = 1;
        this.navController = cacheKeyHolder;
        this.playerState = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CarouselItem carouselItem = (CarouselItem) obj;
                PlayerViewModel playerViewModel = this.playerState;
                String str = carouselItem.url;
                // With no url, a fallback job is launched and the state is left untouched, but
                // navigation to the player still follows.
                if (str == null) {
                    CoroutineBuilders.launch(ScopeProvider.scopeOf(playerViewModel), null, null, new OfflineFallbackJob(playerViewModel, null), 3);
                } else {
                    // Offline mode and the playlist type are set before the state update that
                    // carries the url.
                    playerViewModel.setOfflineMode(true);
                    playerViewModel.selectPlaylist("OFFLINE", PlaylistType.OFFLINE, false);
                    playerViewModel.playlistType = PlaylistType.OFFLINE;
                    CategoryItem category = new CategoryItem(carouselItem.id, carouselItem.title, carouselItem.imageUrl, "Offline content", null, null, false, null, null, null, null, false, 33554112);
                    MutableStateFlow mutableStateFlow = playerViewModel.mutableState;
                    // compareAndSet retries on a concurrent change, so other fields updated
                    // meanwhile are not lost.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, PlayerState.copyWith((PlayerState) value, false, null, false, null, ContentType2.MOVIES, null, null, null, null, null, null, false, null, null, null, null, category, null, null, null, null, null, str, true, true, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -58851889, -1))) break;
                    }
                }
                // Runs for both the url and the no-url case.
                CacheKeyHolder.navigate(this.navController, "player");
                return UnitValue.INSTANCE;
            default:
                Category category2 = (Category) obj;
                String string = ((PlayerState) this.playerState.state.getValue()).contentType.name();
                String str2 = category2.id;
                String str3 = category2.name;
                // Id and name are Uri-encoded so a slash cannot split the route; name "A/B"
                // becomes "A%2FB".
                CacheKeyHolder.navigate(this.navController, MiscUtils.newBuilderWithFour("category_detail/", string, "/", Uri.encode(str2), "/").append(Uri.encode(str3)).toString());
                return UnitValue.INSTANCE;
        }
    }
}
