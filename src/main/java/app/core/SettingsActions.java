package app.core;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials;

/**
 * Button actions of the settings screen, selected by kind. Kind 4: the visible-categories dialog's Save, which hands on
 * the ticked genres of its three tabs as the portal's visible map ("TV", "MOVIES", "SERIES"). Kind 5: the downloads
 * delete dialog's Delete (DownloadsScreenContent), which deletes what the dialog holds, as its key handler does.
 */
public final class SettingsActions implements Function0 {
    public final int kind;
    public final Function1 onSave;
    public final Context context;
    public final Map tvSelection;
    public final Map movieSelection;
    public final Map seriesSelection;
    public MutableState pendingDelete;
    public MutableState selection;
    public PlayerViewModel viewModel;
    public MutableState extraState;
    public MutableState statusState;

    public SettingsActions(Function1 onSave, Context context, Map tvSelection, Map movieSelection, Map seriesSelection, int kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.context = context;
        this.tvSelection = tvSelection;
        this.movieSelection = movieSelection;
        this.seriesSelection = seriesSelection;
    }

    public SettingsActions(MutableState pendingDelete, MutableState selection, PlayerViewModel viewModel, MutableState extraState, MutableState statusState) {
        this(null, null, null, null, null, 5);
        this.pendingDelete = pendingDelete;
        this.selection = selection;
        this.viewModel = viewModel;
        this.extraState = extraState;
        this.statusState = statusState;
    }

    public PortalRefresher refresher;
    public CoroutineScope scope;

    // The Xtream portal details dialog's Refresh: the portal is asked again, loading set meanwhile.
    public SettingsActions(AuthViewModel authViewModel, CoroutineScope scope, Context context, MutableState loading, FirebaseXtreamCredentials credentials) {
        this(null, context, null, null, null, 6);
        this.refresher = new PortalRefresher(authViewModel, credentials.getDocumentId());
        this.scope = scope;
        this.statusState = loading;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            this.refresher.launchIn(this.scope, this.statusState);
            return Unit.INSTANCE;
        }
        if (this.kind == 5) {
            // A whole series goes episode by episode; any other kind deletes the held item.
            SeriesGroup group = (SeriesGroup) this.extraState.getValue();
            if (this.pendingDelete.getValue() == SelectionMode.SERIES) {
                if (group != null) {
                    for (CarouselItem episode : group.items) {
                        this.viewModel.deleteDownload(episode.id);
                    }
                }
            } else if (this.selection.getValue() != null) {
                this.viewModel.deleteDownload(((CarouselItem) this.selection.getValue()).id);
            }
            this.statusState.setValue(Boolean.FALSE);
            this.selection.setValue(null);
            this.extraState.setValue(null);
            return Unit.INSTANCE;
        }
        Map visible = new LinkedHashMap();
        visible.put("TV", ticked(this.tvSelection));
        visible.put("MOVIES", ticked(this.movieSelection));
        visible.put("SERIES", ticked(this.seriesSelection));
        this.onSave.invoke(visible);
        return Unit.INSTANCE;
    }

    private static List ticked(Map selection) {
        List ids = new ArrayList();
        for (Object entry : selection.entrySet()) {
            if (Boolean.TRUE.equals(((Map.Entry) entry).getValue())) {
                ids.add(((Map.Entry) entry).getKey());
            }
        }
        return ids;
    }
}
