/*
 * Accumulates per-index audience data from analytics events and turns it into a batch message
 * built with measurement library builders. recordEvent updates four shared collections keyed by an
 * index read from the event payload: two bit sets, a map holding the largest timestamp per index
 * and a map of timestamp lists. buildBatch later reads those collections and sorts the stored
 * lists in place. Events recorded after a build therefore add to the same state that the next
 * build emits.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzfr;
import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhj;
import com.google.android.gms.internal.measurement.zzhk;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzic;
import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.internal.measurement.zzie;
import com.google.android.gms.internal.measurement.zzpq;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class AudienceEventBuilder {
    /**
     * Bit i holds the last boolean recorded for index i.
     */
    public final BitSet booleanValues;
    public zzic filter;
    public final EventHandler handler;
    public final String appId;
    /**
     * Bit i is set once any event for index i carries a presence value; nothing here clears it.
     */
    public final BitSet presentBooleans;
    /**
     * Maps an index to the largest timestamp seen for it, already divided by 1000.
     */
    public final SparseMap timestamps;
    /**
     * Maps an index to its list of value timestamps, each divided by 1000.
     */
    public final SparseMap valueLists;
    /**
     * True only for a builder made by the two-argument constructor; buildBatch copies it into the
     * batch.
     */
    public final boolean newSession;

    public AudienceEventBuilder(EventHandler eventHandler, String str) {
        this.handler = eventHandler;
        this.appId = str;
        newSession = true;
        booleanValues = new BitSet();
        presentBooleans = new BitSet();
        timestamps = new SparseMap(0);
        valueLists = new SparseMap(0);
    }

    /**
     * Restores a builder from saved state: the bit sets and the timestamp map are used as given,
     * while each single value in sparseMap2 becomes a one-element list, so key 3 with 42 becomes 3
     * mapped to [42].
     */
    public AudienceEventBuilder(EventHandler eventHandler, String str, zzic initialFilter, BitSet bitSet, BitSet bitSet2, SparseMap sparseMap, SparseMap sparseMap2) {
        this.handler = eventHandler;
        this.appId = str;
        booleanValues = bitSet;
        presentBooleans = bitSet2;
        timestamps = sparseMap;
        valueLists = new SparseMap(0);
        for (Integer key : (Iterable<Integer>) (KeyIterable) sparseMap2.keySet()) {
            List arrayList = new ArrayList();
            arrayList.add((Long) sparseMap2.get(key));
            valueLists.put(key, arrayList);
        }
        newSession = false;
        filter = initialFilter;
    }

    public final void recordEvent(AnalyticsEvent analyticsEvent) {
        int i;
        // Event type 0 reads its index through the zzfj payload and every other type through the
        // zzfr payload, so the payload class must match the type or the cast fails.
        switch (analyticsEvent.eventType) {
            case 0:
                i = ((zzfj) analyticsEvent.payload).zzb();
                break;
            default:
                i = ((zzfr) analyticsEvent.payload).zza();
                break;
        }
        if (analyticsEvent.presence != null) {
            presentBooleans.set(i, true);
        }
        Boolean bool = analyticsEvent.booleanValue;
        if (bool != null) {
            booleanValues.set(i, bool.booleanValue());
        }
        if (analyticsEvent.timestamp != null) {
            SparseMap sparseMap = timestamps;
            Integer num = i;
            Long l = (Long) sparseMap.get(num);
            long longValue = analyticsEvent.timestamp;
            // Integer division truncates, so 5999 becomes 5. The stored value is replaced only by
            // a larger one, so with 7 already stored the 5 is dropped.
            longValue = (long) (longValue / 1000);
            if (l == null || longValue > ((long) l.longValue())) {
                sparseMap.put(num, Long.valueOf(longValue));
            }
        }
        if (analyticsEvent.valueTimestamp != null) {
            SparseMap sparseMap2 = valueLists;
            Integer num2 = i;
            List list = (List) sparseMap2.get(num2);
            if (list == null) {
                list = new ArrayList();
                sparseMap2.put(num2, list);
            }
            boolean replaceValues;
            // Non-zero event types keep only their latest value because the list is cleared before
            // the new entry goes in; type 0 accumulates.
            switch (analyticsEvent.eventType) {
                case 0:
                    replaceValues = false;
                    break;
                default:
                    replaceValues = true;
                    break;
            }
            if (replaceValues) {
                list.clear();
            }
            zzpq.zzb();
            AnalyticsService service = (AnalyticsService) handler.owner;
            FlagSet flagSet = service.flags;
            FlagCache flagCache = FlagCacheRegistry.SCOPED_EVENTS;
            String str = appId;
            // When the scoped-events flag is on for this app id, a type 0 payload can also ask for
            // the list to be cleared through zzo().
            if (flagSet.isEnabled(str, flagCache)) {
                boolean shouldClear;
                switch (analyticsEvent.eventType) {
                    case 0:
                        shouldClear = ((zzfj) analyticsEvent.payload).zzo();
                        break;
                    default:
                        shouldClear = false;
                        break;
                }
                if (shouldClear) {
                    list.clear();
                }
            }
            zzpq.zzb();
            // With the flag on, duplicates are skipped, so recording 2000 and then 2500 leaves a
            // single 2; with the flag off every value is appended, duplicates included.
            if (service.flags.isEnabled(str, flagCache)) {
                Long l2 = (Long) (analyticsEvent.valueTimestamp / 1000);
                if (!list.contains(l2)) {
                    list.add(l2);
                    return;
                }
                return;
            }
            list.add((Long) (analyticsEvent.valueTimestamp / 1000));
        }
    }

    /**
     * Assembles the batch: the given number and newSession go in first, the restored filter only
     * when it is non-null, then a new filter built from the current accumulated state.
     */
    public final zzhi buildBatch(int i) {
        zzhh audienceWarnings = zzhi.zzb();
        audienceWarnings.zza(i);
        audienceWarnings.zzc(newSession);
        zzic filterEntries = filter;
        if (filterEntries != null) {
            audienceWarnings.zzd(filterEntries);
        }
        zzib populatedOutcomeFilterBuilder = zzic.zze();
        populatedOutcomeFilterBuilder.zzb(BitSetUtil.toList(booleanValues));
        populatedOutcomeFilterBuilder.zzd(BitSetUtil.toList(presentBooleans));
        SparseMap sparseMap = timestamps;
        List arrayList = null;
        if (sparseMap != null) {
            arrayList = new ArrayList(sparseMap.capacity);
            for (Integer key : (Iterable<Integer>) (KeyIterable) sparseMap.keySet()) {
                int intValue = key;
                Long value = (Long) sparseMap.get(key);
                // Timestamp entries whose value is null are left out.
                if (value != null) {
                    zzhj partialFilter = zzhk.zzc();
                    partialFilter.zzb(intValue);
                    partialFilter.zza(value);
                    arrayList.add((zzhk) partialFilter.zzba());
                }
            }
        }
        if (arrayList != null) {
            populatedOutcomeFilterBuilder.zza(arrayList);
        }
        SparseMap sparseMap2 = valueLists;
        List list;
        if (sparseMap2 == null) {
            list = Collections.EMPTY_LIST;
        } else {
            ArrayList valueFilters = new ArrayList(sparseMap2.capacity);
            for (Integer key : (Iterable<Integer>) (KeyIterable) sparseMap2.keySet()) {
                zzid valuesBuilder = zzie.zzd();
                valuesBuilder.zzb(key);
                List list2 = (List) sparseMap2.get(key);
                if (list2 != null) {
                    // Sorts the stored list itself, so the builder's own state stays sorted
                    // ascending after a build.
                    Collections.sort(list2);
                    valuesBuilder.zza(list2);
                }
                // An entry is emitted for every key, even when its list is null, and then it
                // carries only the key.
                valueFilters.add((zzie) valuesBuilder.zzba());
            }
            list = valueFilters;
        }
        populatedOutcomeFilterBuilder.zzc(list);
        audienceWarnings.zzb(populatedOutcomeFilterBuilder);
        return (zzhi) audienceWarnings.zzba();
    }
}
