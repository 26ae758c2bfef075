package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** A LazyVerticalGrid's content scope (DispatchLambda2 kind 12). */
public interface GridScope extends LazyGridScope {
    /**
     * LazyGridScope.items with the given count, key and item content; mask marks the arguments left at their defaults
     * (the span and content type, here always).
     */
    static void items(LazyGridScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        scope.items(count, key, null, index -> null, itemContent);
    }
}
