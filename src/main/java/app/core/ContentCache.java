/*
 * Caches one composable lambda per item key so that recomposition can reuse it while the item
 * keeps its index and content type. composableFor reads the key's cached entry and replaces it
 * when the index or content type has changed, creating the lambda on first use. getKeyValue
 * answers an item's content type from the cache first and falls back to the item provider's index
 * lookup.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ContentCache {
    public final SaveableStateHolder saveableStateHolder;
    public final ProviderSupplier keyProvider;
    public final MutableKeyMap cache;

    public ContentCache(SaveableStateHolder saveableStateHolder, ProviderSupplier keyProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.keyProvider = keyProvider;
        long[] emptyGroup = ScatterMapDefaults.emptyGroup;
        this.cache = new MutableKeyMap();
    }

    public final Function2 composableFor(int i, Object obj, Object obj2) {
        ComposableLambda cachedLambda;
        MutableKeyMap items = this.cache;
        CachedItemContent cached = (CachedItemContent) items.get(obj);
        // An entry is reused only when its index and content type both match; content types
        // compare with Intrinsics.areEqual, so two nulls count as equal. Example: key "a" cached
        // at index 3 and then requested at index 4 with the same type gets a fresh entry and a
        // fresh lambda, and the fresh entry replaces the old one in the map.
        if (cached == null || cached.index != i || !Intrinsics.areEqual(cached.contentType, obj2)) {
            CachedItemContent created = new CachedItemContent(this, i, obj, obj2);
            items.set(obj, created);
            ComposableLambda composableLambda = created.content;
            if (composableLambda != null) {
                return composableLambda;
            }
            ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(818252804, true, new ComposeLambda4(6, this, created));
            created.content = composableLambdaInstance;
            return composableLambdaInstance;
        }
        ComposableLambda composableLambda2 = cached.content;
        // A matching entry without a lambda gets one built and stored on it, so later calls return
        // that same instance.
        if (composableLambda2 == null) {
            cachedLambda = ComposableLambdaKt.composableLambdaInstance(818252804, true, new ComposeLambda4(6, cached.factory, cached));
            cached.content = cachedLambda;
            return cachedLambda;
        }
        return composableLambda2;
    }

    public final Object getKeyValue(Object obj) {
        // A null key returns null without touching the cache or the provider.
        if (obj == null) {
            return null;
        }
        CachedItemContent cached = (CachedItemContent) this.cache.get(obj);
        if (cached != null) {
            return cached.contentType;
        }
        LazyItemProvider lazyItemProvider = (LazyItemProvider) this.keyProvider.invoke();
        int index = lazyItemProvider.indexOf(obj);
        // A key the provider does not know yields null rather than a content type.
        if (index == -1) {
            return null;
        }
        return lazyItemProvider.contentTypeAt(index);
    }
}
