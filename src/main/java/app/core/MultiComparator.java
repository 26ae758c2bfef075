/*
 * Packs many unrelated orderings into one Comparator. The kind fixed at construction picks a case
 * in compare, and that case casts both arguments to the type it expects, so a wrong type throws
 * ClassCastException. Several cases sort descending by passing obj2 first, and several break ties
 * on a second key.
 */
package app.core;

import app.core.lc0;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

/**
 * Comparator whose ordering is selected by {@code kind}.
 */
public final class MultiComparator implements Comparator {
    /**
     * Picks the case in compare. Kind 24, any larger value and any negative value all use natural
     * ordering.
     */
    public final int kind;

    public MultiComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj2's index goes first, the reverse of the argument order in case 16.
                return lc0.y(((TaggedEntry) obj2).index, ((TaggedEntry) obj).index);
            case 1: {
                // media3's BaseTrackSelection.lambda$new$0 (private; its first-commit line stays in
                // MultiComparatorLibraryKinds), over the public field it reads: the higher bitrate first.
                Format format = (Format) obj;
                Format format2 = (Format) obj2;
                return format2.bitrate - format.bitrate;
            }
            case 2: {
                // media3's private BaseUrlExclusionList.compareBaseUrl (its first-commit line stays in
                // MultiComparatorLibraryKinds), over the public fields it reads: priority, then service location.
                BaseUrl baseUrl = (BaseUrl) obj;
                BaseUrl baseUrl2 = (BaseUrl) obj2;
                int byPriority = Integer.compare(baseUrl.priority, baseUrl2.priority);
                return byPriority != 0 ? byPriority : baseUrl.serviceLocation.compareTo(baseUrl2.serviceLocation);
            }
            case 3:
                // Newest file first. A file modified at 100 against one at 200 gives compare(200,
                // 100) = 1, so the older file sorts after.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 4:
                // Names in reverse lexicographic order, so "b" sorts before "a".
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            case 5:
                File file = (File) obj;
                File file2 = (File) obj2;
                // Every name must be at least prefixLength characters long or substring throws.
                // Only the prefix is compared, so names that share it compare equal.
                int prefixLength = FileNamePrefix.length;
                String substring = file.getName().substring(0, prefixLength);
                String substring2 = file2.getName().substring(0, prefixLength);
                return substring.compareTo(substring2);
            case 6: {
                // media3's DefaultTrackSelector.lambda$static$0 (private; its first-commit line stays in
                // MultiComparatorLibraryKinds): a format value, with -1 (unset) first.
                int value = ((Integer) obj).intValue();
                int value2 = ((Integer) obj2).intValue();
                if (value == -1) {
                    return value2 == -1 ? 0 : -1;
                }
                // With neither value unset, the plain difference is returned: 3 against 5 gives
                // -2.
                return value2 == -1 ? 1 : value - value2;
            }
            case 7:
                return ((Rankable) obj).compareRank((Rankable) obj2);
            case 8:
                ResourceEntry entry = (ResourceEntry) obj;
                ResourceEntry entry2 = (ResourceEntry) obj2;
                // Ordered by comparator with rank breaking ties. Case 9 uses the same two keys in
                // the opposite priority.
                int compareTo = entry.comparator.compareWith(entry2.comparator);
                return compareTo == 0 ? IntCompare.compare(entry.rank, entry2.rank) : compareTo;
            case 9:
                ResourceEntry entry3 = (ResourceEntry) obj;
                ResourceEntry entry4 = (ResourceEntry) obj2;
                int byRank = IntCompare.compare(entry3.rank, entry4.rank);
                return byRank == 0 ? entry3.comparator.compareWith(entry4.comparator) : byRank;
            case 10:
                // Both arguments must be ItemKey values. Their extracted keys decide the order.
                return KeyExtractor.extract((ItemKey) obj).compareKey(KeyExtractor.extract((ItemKey) obj2));
            case 11:
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                // A shorter array always sorts first, whatever its contents. Equal lengths compare
                // byte by byte as signed values, so -1 sorts below 1.
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 12:
                // media3's HlsMediaPlaylist.Interstitial.lambda$new$0 (private; its first-commit line stays in
                // MultiComparatorLibraryKinds), over the public field it reads: by attribute name.
                return ((HlsMediaPlaylist.ClientDefinedAttribute) obj).name.compareTo(((HlsMediaPlaylist.ClientDefinedAttribute) obj2).name);
            case 13:
                Map.Entry mapEntry = (Map.Entry) obj;
                Map.Entry mapEntry2 = (Map.Entry) obj2;
                // A null entry or null key throws NullPointerException, and a key that is not
                // Comparable fails the cast.
                Objects.requireNonNull(mapEntry);
                Objects.requireNonNull(mapEntry2);
                Object key = mapEntry.getKey();
                Object key2 = mapEntry2.getKey();
                Comparable comparableKey = (Comparable) key;
                Comparable comparableKey2 = (Comparable) key2;
                Objects.requireNonNull(comparableKey);
                Objects.requireNonNull(comparableKey2);
                return comparableKey.compareTo(comparableKey2);
            case 14:
                ValuePair pair = (ValuePair) obj;
                ValuePair pair2 = (ValuePair) obj2;
                // Orders pairs by the width second minus first. For (2,10) against (0,5) that is 8
                // - 5 = 3, so the wider pair sorts after.
                return (((Number) pair.second).intValue() - ((Number) pair.first).intValue()) - (((Number) pair2.second).intValue() - ((Number) pair2.first).intValue());
            case 15:
                CallbackImpl callback = (CallbackImpl) obj;
                CallbackImpl callback2 = (CallbackImpl) obj2;
                float f = callback.pane.params.weight;
                float f2 = callback2.pane.params.weight;
                // Weights sort ascending. Only equal weights fall back to each callback's
                // getOrder.
                return f == f2 ? lc0.y(callback.getOrder(), callback2.getOrder()) : Float.compare(f, f2);
            case 16:
                return lc0.y(((IndexedItem) obj).getIndex(), ((IndexedItem) obj2).getIndex());
            case 17: {
                // media3's private LeastRecentlyUsedCacheEvictor.compare (its first-commit line stays in
                // MultiComparatorLibraryKinds), over the public members it reads: the least recently touched span
                // first, equal times by the span's own order.
                CacheSpan span = (CacheSpan) obj;
                CacheSpan span2 = (CacheSpan) obj2;
                if (span.lastTouchTimestamp - span2.lastTouchTimestamp == 0) {
                    return span.compareTo(span2);
                }
                return span.lastTouchTimestamp < span2.lastTouchTimestamp ? -1 : 1;
            }
            case 18:
                // Descending, so 5 sorts before 3.
                return ((Long) obj2).compareTo((Long) obj);
            case 19:
                TimedEntry timed = (TimedEntry) obj;
                TimedEntry timed2 = (TimedEntry) obj2;
                // Timestamps sort ascending, and equal timestamps fall back to the key's own
                // ordering.
                int compareValues = Long.compare(timed.timestamp.value, timed2.timestamp.value);
                return compareValues == 0 ? timed.key.compareTo(timed2.key) : compareValues;
            case 20:
                // Priority sorts ascending through IntCompare.
                return IntCompare.compare(((TaggedItem) obj).priority, ((TaggedItem) obj2).priority);
            case 21:
                Node node = (Node) obj;
                Node node2 = (Node) obj2;
                // Both nodes must also be Keyed or the cast throws. Their keys give the order.
                return ((Keyed) node).key.compareTo(((Keyed) node2).key);
            case 22:
                // media3's own comparator lambda (MultiComparatorLibraryKinds), read from the public field that holds it.
                return SlowMotionData.Segment.BY_START_THEN_END_THEN_DIVISOR.compare((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 23:
                // Delegates to the first item's score compared against the second's.
                return ((ScoredItem) obj).score.compareScore(((ScoredItem) obj2).score);
            case 24:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            default:
                return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }
}
