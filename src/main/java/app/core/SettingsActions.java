package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Button actions of the settings screen, selected by kind. Kind 4: the visible-categories dialog's Save, which hands on
 * the ticked genres of its three tabs as the portal's visible map ("TV", "MOVIES", "SERIES").
 */
public final class SettingsActions implements Function0 {
    public final int kind;
    public final Function1 onSave;
    public final Context context;
    public final Map tvSelection;
    public final Map movieSelection;
    public final Map seriesSelection;

    public SettingsActions(Function1 onSave, Context context, Map tvSelection, Map movieSelection, Map seriesSelection, int kind) {
        this.kind = kind;
        this.onSave = onSave;
        this.context = context;
        this.tvSelection = tvSelection;
        this.movieSelection = movieSelection;
        this.seriesSelection = seriesSelection;
    }

    @Override
    public final Object invoke() {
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
