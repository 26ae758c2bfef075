/*
 * Suspend block that takes a freshly loaded playlist list and copies it into the view model only
 * when it differs from the list already held. create binds the list to a new instance, and invoke
 * runs that instance's invokeSuspend at once. invokeSuspend compares the two lists by signature
 * before assigning firebasePlaylists and calling refreshPlaylists. It finishes without suspending.
 */
package app.core;

import com.dramerix.iptvverse.MainActivity;
import com.dramerix.iptvverse.viewmodel.FirebaseM3uPlaylist;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The incoming list, set by create before invokeSuspend reads it.
     */
    public Object playlists;
    public final MainActivity activity;

    public PlaylistSyncCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaylistSyncCoroutine playlistSyncCoroutine = new PlaylistSyncCoroutine(this.activity, continuation);
        playlistSyncCoroutine.playlists = obj;
        return playlistSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call works on a new instance, so separate calls never share the playlists field.
        PlaylistSyncCoroutine playlistSyncCoroutine = (PlaylistSyncCoroutine) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        playlistSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object lastCoroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any comparison is made.
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.playlists;
        list.size();
        IptvViewModel viewModel = MainActivity._access$getIptvViewModel(this.activity);
        list.size();
        Iterable currentPlaylists = viewModel.firebasePlaylists;
        int currentCapacity = CollectionsKt.collectionSizeOrDefault(currentPlaylists, 10);
        ArrayList currentSignatures = new ArrayList<>(currentCapacity);
        for (FirebaseM3uPlaylist playlist : (Iterable<FirebaseM3uPlaylist>) currentPlaylists) {
            String documentId = playlist.getDocumentId();
            Long lastUsed = playlist.getLastUsed();
            Integer itemCount = playlist.getItemCount();
            Integer movieCount = playlist.getMovieCount();
            Integer seriesCount = playlist.getSeriesCount();
            // A playlist's signature is its documentId, its lastUsed and its three counts joined
            // with dashes; for example, counts 120, 80 and 40 give 120-80-40, and a null count
            // appears as null. No other playlist field takes part in the comparison.
            String counts = itemCount + "-" + movieCount + "-" + seriesCount;
            currentSignatures.add(new Triple(documentId, lastUsed, counts));
        }
        Set currentSet = CollectionsKt.toSet(currentSignatures);
        int incomingCapacity = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList incomingSignatures = new ArrayList<>(incomingCapacity);
        for (FirebaseM3uPlaylist playlist : (List<FirebaseM3uPlaylist>) list) {
            String documentId = playlist.getDocumentId();
            Long lastUsed = playlist.getLastUsed();
            Integer itemCount = playlist.getItemCount();
            Integer movieCount = playlist.getMovieCount();
            Integer seriesCount = playlist.getSeriesCount();
            String counts = itemCount + "-" + movieCount + "-" + seriesCount;
            incomingSignatures.add(new Triple(documentId, lastUsed, counts));
        }
        // Only replace the playlists when their signatures or their number changed
        if (!currentSet.equals(CollectionsKt.toSet(incomingSignatures)) || viewModel.firebasePlaylists.size() != list.size()) {
            // This branch is also reached when the sets are equal but the sizes differ. For
            // example, two current playlists with the same signature against one incoming playlist
            // give equal sets but sizes 2 and 1, so the list is still replaced.
            viewModel.firebasePlaylists = list;
            // The new list is assigned before refreshPlaylists, so the refresh sees it.
            viewModel.refreshPlaylists();
        }
        return Unit.INSTANCE;
    }
}
