/*
 * Coroutine body run when a playlist entry is chosen. It picks the panel kind from the entry's
 * type and selects that panel. It then merges the entry into the view model's playlist list with a
 * compare-and-set retry loop. Finally it launches loading of the entry and selects it by id.
 * create stores the incoming entry in request, so invoke must go through create before
 * invokeSuspend reads it; the body never suspends and returns Unit once the state update succeeds.
 */
package app.core;

import com.dramerix.iptvverse.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

public final class PlaylistTypeSwitchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object request;
    public final MainActivity activity;

    public PlaylistTypeSwitchContinuation(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlaylistTypeSwitchContinuation continuation = new PlaylistTypeSwitchContinuation(this.activity, continuation2);
        continuation.request = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaylistTypeSwitchContinuation) create((PlaylistEntry) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlaylistEntry entry = (PlaylistEntry) this.request;
        String name = entry.name;
        PlaylistType type = entry.type;
        Objects.toString(type);
        int ordinal = type.ordinal();
        MainActivity mainActivity = this.activity;
        PlaylistKind kind;
        // Type ordinal 0 maps to STALKER, 1 to XTREAM, 2 to M3U and 3 to the stored last panel;
        // any other ordinal throws UnmatchedBranchException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new UnmatchedBranchException(0);
                    }
                    // Fall back to the last panel stored in the UI state.
                    String lastPanel = ((CatalogState) MainActivity._access$getIptvViewModel(mainActivity).getState().getValue()).lastPanel;
                    if (lastPanel != null) {
                        kind = PlaylistKind.valueOf(lastPanel);
                        if (kind == null) {
                            kind = PlaylistKind.STALKER;
                        }
                    } else {
                        kind = PlaylistKind.STALKER;
                    }
                } else {
                    kind = PlaylistKind.M3U;
                }
            } else {
                kind = PlaylistKind.XTREAM;
            }
        } else {
            kind = PlaylistKind.STALKER;
        }
        kind.name();
        MainActivity._access$getIptvViewModel(mainActivity).selectPanel(kind);
        IptvViewModel viewModel = MainActivity._access$getIptvViewModel(mainActivity);
        viewModel.getClass();
        MutableStateFlow stateFlow;
        Object current;
        CatalogState state;
        List list;
        long currentTimeMillis;
        String id;
        // Retries until compareAndSet installs a state built from the value just read, so a
        // concurrent change makes the whole list rebuild from the newer state rather than being
        // overwritten.
        do {
            stateFlow = viewModel.getMutableState();
            Object value;
            current = value = stateFlow.getValue();
            state = (CatalogState) value;
            PlaylistItem2 item = viewModel.withLastUsedLabel(entry);
            Iterator iterator = state.items.iterator();
            int index = 0;
            // Finds the position of the first item whose playlist id equals the entry's, or -1
            // when none matches; id is set on every pass.
            while (true) {
                boolean hasNext = iterator.hasNext();
                id = entry.id;
                if (!hasNext) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((PlaylistItem2) iterator.next()).playlist.id, id)) {
                    break;
                }
                index++;
            }
            boolean keepExisting = viewModel.keepExisting;
            List playlists = state.items;
            // Without keepExisting the list becomes just the new item, dropping all others;
            // example: items [A, B] with entry C gives [C].
            if (!keepExisting) {
                list = CollectionsKt.listOf(item);
            } else if (index != -1) {
                List replaced = CollectionsKt.toMutableList((Collection) playlists);
                replaced.set(index, item);
                list = CollectionsKt.sortedWith(replaced, new PlaylistSort(18));
            } else {
                // Append the new item, keeping only the first item per id.
                List combined = CollectionsKt.plus((Collection) playlists, item);
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object element : combined) {
                    if (seen.add(((PlaylistItem2) element).playlist.id)) {
                        distinct.add(element);
                    }
                }
                list = CollectionsKt.sortedWith(distinct, new PlaylistSort(19));
            }
            playlists.size();
            list.size();
            Iterator iterator1 = list.iterator();
            while (iterator1.hasNext()) {
                PlaylistEntry itemEntry = ((PlaylistItem2) iterator1.next()).playlist;
                String itemName = itemEntry.name;
                Objects.toString(itemEntry.type);
            }
            currentTimeMillis = System.currentTimeMillis();
        } while (!stateFlow.compareAndSet(current, state.copy(list, state.systemChannels, entry.id, state.content, true, null, currentTimeMillis, state.filterMode, state.showFullScreenError, state.lastPanel, state.searchQuery)));
        // Loading starts only after the state update succeeds and runs in the view model's scope,
        // tied to the view model rather than this coroutine; the entry's id then goes to
        // selectPlaylist with false.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PlaylistLoadContinuation(viewModel, entry, null), 3);
        viewModel.selectPlaylist(id, false);
        return Unit.INSTANCE;
    }
}
