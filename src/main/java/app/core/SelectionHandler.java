package app.core;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A channel checklist's tick (kind 5, the visible channels' grid): the ticked channel joins the selected
 * category's ids in the map of ids by category, an unticked one leaves them.
 */
public final class SelectionHandler implements Function1 {
    public final int kind;
    public final MutableState idsByCategory;
    public final MutableState selectedCategory;
    public final ChannelInfo channel;

    public SelectionHandler(int kind, MutableState idsByCategory, MutableState selectedCategory, ChannelInfo channel) {
        this.kind = kind;
        this.idsByCategory = idsByCategory;
        this.selectedCategory = selectedCategory;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object checked) {
        CategoryItem category = (CategoryItem) selectedCategory.getValue();
        Map current = (Map) idsByCategory.getValue();
        Map map = current == null ? new LinkedHashMap() : new LinkedHashMap(current);
        List old = (List) map.get(category.id);
        List ids = old == null ? new ArrayList() : new ArrayList(old);
        ids.remove(channel.id);
        if ((Boolean) checked) {
            ids.add(channel.id);
        }
        map.put(category.id, ids);
        idsByCategory.setValue(map);
        return Unit.INSTANCE;
    }
}
