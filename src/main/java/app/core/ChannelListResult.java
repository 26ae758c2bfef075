package app.core;

import java.util.Collections;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * One page of a Stalker get_ordered_list answer. Bits of seenFields follow
 * ChannelListResultSerializer's descriptor; absent counts are 0 and absent data is empty.
 */
public final class ChannelListResult {
    public static final ChannelListResultCompanion Companion = new ChannelListResultCompanion();
    /** Slot 4 serializes data; the counts use built-in serializers. */
    public static final Lazy[] lazySerializers = {null, null, null, null,
            LazyKt.lazyOf(new ArrayListSerializer(StalkerChannelSerializer.INSTANCE))};

    public final Integer totalItems;
    public final Integer maxPageItems;
    public final Integer selectedItem;
    public final Integer curPage;
    public final List<StalkerChannel> data;

    public ChannelListResult(int seenFields, Integer totalItems, Integer maxPageItems, Integer selectedItem, Integer curPage, List data) {
        this.totalItems = (seenFields & 1) == 0 ? Integer.valueOf(0) : totalItems;
        this.maxPageItems = (seenFields & 2) == 0 ? Integer.valueOf(0) : maxPageItems;
        this.selectedItem = (seenFields & 4) == 0 ? Integer.valueOf(0) : selectedItem;
        this.curPage = (seenFields & 8) == 0 ? Integer.valueOf(0) : curPage;
        this.data = (seenFields & 16) == 0 ? Collections.emptyList() : data;
    }
}
