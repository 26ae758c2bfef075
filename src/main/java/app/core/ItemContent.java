package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One live category of the visible-channels screen's list (ListStateLambda, kind 0): its name, marked while it is the
 * selected one; a tap hands it to onSelect.
 */
public final class ItemContent implements Function4 {
    public final List items;
    public final Function1 onSelect;
    public final MutableState selected;
    public final int kind;

    public ItemContent(List items, Function1 onSelect, MutableState selected, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        CategoryItem category = (CategoryItem) this.items.get(((Number) index).intValue());
        SettingsScreenKt.ManageChannelsCategoryRow(category, category.equals(this.selected.getValue()), this.onSelect,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
