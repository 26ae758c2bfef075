package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A genre's tick turned in the visible-categories dialog (GenreList's onToggle): the tab's selection, with that genre
 * set to the new tick, goes to the tab's setter. The three tabs (kind 0 to 2) share this body.
 */
public final class GenreSelectionLambda implements Function2 {
    public final Function1 onSelectionChange;
    public final Map selection;
    public final int kind;

    public GenreSelectionLambda(Function1 onSelectionChange, Map selection, int kind) {
        this.onSelectionChange = onSelectionChange;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object genreId, Object checked) {
        Map updated = new LinkedHashMap(this.selection);
        updated.put(genreId, checked);
        this.onSelectionChange.invoke(updated);
        return Unit.INSTANCE;
    }
}
