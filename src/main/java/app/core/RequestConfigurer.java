package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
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
            // Kinds 0-14, 17-28 and the default are ktor's own private lambdas (RequestConfigurerLibraryKinds);
            // the app creates none.
            default:
                throw new IllegalArgumentException("RequestConfigurer kind " + this.kind);
        }
    }
}
