/*
 * Coroutine body that merges a batch of M3U channels into the player UI state for one category.
 * Each channel becomes a ChannelInfo or a MediaItem2 depending on content type, and is marked
 * favorite from the state's favorite ids. The category's existing items are optionally appended,
 * later duplicates by id are dropped, and the category's list in the matching map is replaced. The
 * whole update, including removing the category from the loading set, runs in a compare-and-set
 * loop on the view model's state flow, so every value is recomputed from each fresh state. Movie
 * and series batches are also reported through onContentLoaded.
 */
package app.core;

import app.core.Iv;
import app.core.Nw;
import app.core.XR;
import app.core.d20;
import app.core.vt1;

import com.dramerix.iptvverse.data.local.M3uChannel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel repository;
    public final List channels;
    public final String category;
    public final boolean mergeExisting;
    public final ContentType2 contentType;

    /**
     * When mergeExisting is true, the category's current items are kept after the new ones. When
     * it is false, the new items replace them.
     */
    public ListUpdateAction(PlayerViewModel playerViewModel, ContentType2 contentType, List list, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.repository = playerViewModel;
        this.contentType = contentType;
        this.channels = list;
        this.category = str;
        this.mergeExisting = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String d = this.category;
        boolean e = this.mergeExisting;
        return new ListUpdateAction(this.repository, this.contentType, this.channels, d, e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Starts the body directly, with vt1.a as the initial result.
        return ((ListUpdateAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(vt1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object current;
        PlayerUiState playerUiState;
        String category;
        PlayerUiState updated;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d20.j0(obj);
        PlayerViewModel repository = this.repository;
        MutableStateFlow mutableStateFlow = repository.stateFlow;
        // Everything in the loop is rebuilt from the value read at its start. The loop condition
        // writes the new genre map and the category's removal from isLoadingContentForGenre in one
        // compare-and-set, so the list and its loading flag change together.
        do {
            current = mutableStateFlow.getValue();
            playerUiState = (PlayerUiState) current;
            // Ordinal 0 fills channelsByGenre with ChannelInfo, while ordinals 1 and 2 fill
            // moviesByGenre and seriesByGenre with MediaItem2.
            int ordinal = this.contentType.ordinal();
            List emptyList = XR.a_3;
            Iterable channels = this.channels;
            category = this.category;
            boolean mergeExisting = this.mergeExisting;
            if (ordinal == 0) {
                List items = new ArrayList(Iv.a0(channels, 10));
                for (M3uChannel m3uChannel : (Iterable<M3uChannel>) channels) {
                    String streamUrl = m3uChannel.getStreamUrl();
                    String name = m3uChannel.getName();
                    String logoUrl = m3uChannel.getLogoUrl();
                    String tvgId = m3uChannel.getTvgId();
                    Set favoriteIds = playerUiState.favoriteItemIds;
                    // The favorite lookup combines the "tv_" prefix with the stream URL after
                    // PlayerViewModel.normalizeUrl. The movie and series branches use the "movie_"
                    // and "series_" prefixes in the same way.
                    boolean isFavorite = FavoriteKeys.isFavorite("tv_", PlayerViewModel.normalizeUrl(m3uChannel.getStreamUrl()), favoriteIds);
                    items.add(new ChannelInfo(streamUrl, name, logoUrl, tvgId, isFavorite, false, null));
                }
                // The map is copied, so the state read in this iteration is never modified.
                // LinkedHashMap keeps the existing category order, and only the copy goes into the
                // new state.
                LinkedHashMap genreMap = new LinkedHashMap(playerUiState.channelsByGenre);
                List existing = (List) genreMap.get(category);
                // A category with no list is treated as empty, so merging adds nothing.
                if (existing == null) {
                    existing = emptyList;
                }
                if (mergeExisting) {
                    // New items come first and existing ones after, so the dedupe keeps the new
                    // item when ids collide. For example, new [A1, B] plus existing [A0, C] gives
                    // [A1, B, C], where A1 and A0 share an id.
                    items = CollectionsKt.plus((java.util.Collection) items, (Iterable) existing);
                }
                // Keep only the first item for each id
                HashSet seenIds = new HashSet();
                ArrayList distinct = new ArrayList();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (seenIds.add(((ChannelInfo) next).id)) {
                        distinct.add(next);
                    }
                }
                // This replaces the category's whole list with the deduplicated one.
                genreMap.put(category, distinct);
                updated = PlayerUiState.copyWith(playerUiState, false, null, false, null, null, null, genreMap, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -129, -1);
            } else if (ordinal == 1) {
                ArrayList items = new ArrayList(Iv.a0(channels, 10));
                for (M3uChannel m3uChannel : (Iterable<M3uChannel>) channels) {
                    String streamUrl = m3uChannel.getStreamUrl();
                    String name = m3uChannel.getName();
                    String logoUrl = m3uChannel.getLogoUrl();
                    Set favoriteIds = playerUiState.favoriteItemIds;
                    boolean isFavorite = FavoriteKeys.isFavorite("movie_", PlayerViewModel.normalizeUrl(m3uChannel.getStreamUrl()), favoriteIds);
                    items.add(new MediaItem2(streamUrl, name, logoUrl, null, null, null, false, null, null, null, null, isFavorite, 33545920));
                }
                LinkedHashMap genreMap = new LinkedHashMap(playerUiState.moviesByGenre);
                List existing = (List) genreMap.get(category);
                if (existing == null) {
                    existing = emptyList;
                }
                Iterable merged = mergeExisting ? CollectionsKt.plus((java.util.Collection) items, (Iterable) existing) : items;
                HashSet seenIds = new HashSet();
                ArrayList distinct = new ArrayList();
                for (Object next : merged) {
                    if (seenIds.add(((MediaItem2) next).id)) {
                        distinct.add(next);
                    }
                }
                genreMap.put(category, distinct);
                // onContentLoaded receives only the new batch, not the merged list, and is skipped
                // for an empty batch. Because it runs inside the retry loop, a failed
                // compare-and-set calls it again with the same items.
                if (!items.isEmpty()) {
                    repository.onContentLoaded(ContentType2.MOVIES, category, items);
                }
                updated = PlayerUiState.copyWith(playerUiState, false, null, false, null, null, null, null, null, null, null, null, false, null, null, genreMap, null, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -32769, -1);
            } else {
                // A ContentType2 constant added later needs a branch here, or this update throws.
                if (ordinal != 2) {
                    throw new Nw(0);
                }
                ArrayList items = new ArrayList(Iv.a0(channels, 10));
                for (M3uChannel m3uChannel : (Iterable<M3uChannel>) channels) {
                    String streamUrl = m3uChannel.getStreamUrl();
                    String name = m3uChannel.getName();
                    String logoUrl = m3uChannel.getLogoUrl();
                    Set favoriteIds = playerUiState.favoriteItemIds;
                    boolean isFavorite = FavoriteKeys.isFavorite("series_", PlayerViewModel.normalizeUrl(m3uChannel.getStreamUrl()), favoriteIds);
                    // This branch differs from the movie branch only in the "series_" prefix, the
                    // true seventh argument, the target map and the SERIES type reported.
                    items.add(new MediaItem2(streamUrl, name, logoUrl, null, null, null, true, null, null, null, null, isFavorite, 33545920));
                }
                LinkedHashMap genreMap = new LinkedHashMap(playerUiState.seriesByGenre);
                List existing = (List) genreMap.get(category);
                if (existing == null) {
                    existing = emptyList;
                }
                Iterable merged = mergeExisting ? CollectionsKt.plus((java.util.Collection) items, (Iterable) existing) : items;
                HashSet seenIds = new HashSet();
                ArrayList distinct = new ArrayList();
                for (Object next : merged) {
                    if (seenIds.add(((MediaItem2) next).id)) {
                        distinct.add(next);
                    }
                }
                genreMap.put(category, distinct);
                if (!items.isEmpty()) {
                    repository.onContentLoaded(ContentType2.SERIES, category, items);
                }
                updated = PlayerUiState.copyWith(playerUiState, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, genreMap, null, null, null, null, false, false, false, null, null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -524289, -1);
            }
        } while (!mutableStateFlow.compareAndSet(current, PlayerUiState.copyWith(updated, false, null, false, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, false, false, SetsKt.minus(playerUiState.isLoadingContentForGenre, category), null, null, null, null, null, false, false, 0L, false, null, false, null, null, null, false, 0.0f, null, null, null, false, false, null, 0, false, false, false, false, null, null, null, null, null, false, -134217729, -1)));
        return vt1.a;
    }
}
