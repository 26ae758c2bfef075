package app.core;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A pager's content (Foundation's PagerLayoutIntervalContent), made by ActionRunner kind 5: one interval of
 * pageCount pages drawn by the page content; a page's key is the key function's (or the index's default key
 * when there is none), and pages have no content type.
 */
public final class gI0 extends LazyItemSource {
    public final Function1 key;

    public gI0(Function4 pageContent, Function1 key, int pageCount) {
        super(new MutableIntervalList());
        if (pageCount != 0) {
            ((MutableIntervalList) getIntervals()).addInterval(pageCount, new PagerIntervalContent(pageContent));
        }
        this.key = key;
    }

    @Override
    public final Object getDefaultKey(int index) {
        return this.key == null ? Lazy_androidKt.getDefaultLazyLayoutKey(index) : this.key.invoke(Integer.valueOf(index));
    }

    @Override
    public final Object getContentType(int index) {
        return null;
    }
}
