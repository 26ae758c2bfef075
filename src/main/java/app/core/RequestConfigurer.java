package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.DelegatingMutableSet;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 that dispatches on kind, and the argument must match the case's cast.
 */
public final class RequestConfigurer implements Function1 {
    public final int kind;

    public RequestConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 15:
                CategoryItem item = (CategoryItem) obj;
                ComposeHelpers.checkNotNull(item, "item");
                // Builds a stable key per category, for example id 42 gives "category_detail_42".
                // A null item fails the check named "item".
                return "category_detail_" + item.id;
            case 16:
                ComposeHelpers.checkNotNull((LazyGridItemSpanScope) obj, "$this$item");
                // The item spans the whole line (the grid's maxLineSpan).
                long d = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return new PackedSpan(d);
            // Kinds 11-14 are ktor CaseInsensitiveMap's entry and key converters (RequestConfigurerLibraryKinds), in the
            // order entries then keys, each to-outside then to-inside (13 and 14 show it by their types); they run
            // through the public convertTo/convert of the map's entries and keys sets on the one element.
            case 11:
                return entriesSet().convertTo(Collections.singletonList(obj)).iterator().next();
            case 12:
                return entriesSet().convert(Collections.singletonList(obj)).iterator().next();
            case 13:
                return keysSet().convertTo(Collections.singletonList(obj)).iterator().next();
            case 14:
                return keysSet().convert(Collections.singletonList(obj)).iterator().next();
            // Kinds 0-10, 17-28 and the default are ktor's own private lambdas (RequestConfigurerLibraryKinds);
            // the app creates none.
            default:
                throw new IllegalArgumentException("RequestConfigurer kind " + this.kind);
        }
    }

    private static DelegatingMutableSet entriesSet() {
        return (DelegatingMutableSet) new CaseInsensitiveMap<Object>().getEntries();
    }

    private static DelegatingMutableSet keysSet() {
        return (DelegatingMutableSet) new CaseInsensitiveMap<Object>().getKeys();
    }
}
