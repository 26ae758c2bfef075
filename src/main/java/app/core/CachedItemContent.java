package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

/** One entry of ContentCache: the item's index, key and content type, and its composable lambda once made. */
public final class CachedItemContent {
    public final ContentCache factory;
    public final int index;
    public final Object key;
    public final Object contentType;
    public ComposableLambda content;

    public CachedItemContent(ContentCache factory, int index, Object key, Object contentType) {
        this.factory = factory;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
