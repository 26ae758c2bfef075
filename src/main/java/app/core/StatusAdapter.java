/*
 * Serves three roles, and the caller picks one: resolving step counters from a ModuleProbe,
 * listing adapter statuses, or, as a Provider, returning one flag value chosen by kind. Only get
 * uses kind; the other two methods ignore it.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzqo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatusAdapter implements Provider, AdapterStatusSource, VersionSelector {
    public final int kind;

    public StatusAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the retry count, then the error count with true, and derives totalCount: 0 when both
     * are zero, -1 when retries are at least errors, else 1. For example, 0/0 gives 0, 3/2 and 2/2
     * give -1, and 1/5 gives 1.
     */
    @Override
    public StepCounters resolveStatus(Context context, String timestamp, ModuleProbe logger) {
        StepCounters counters = new StepCounters();
        counters.retryCount = logger.readRetryCount(context, timestamp);
        int count = logger.readErrorCount(context, timestamp, true);
        counters.errorCount = count;
        int retry = counters.retryCount;
        // isRetrying holds only when both counts are zero, and only then is totalCount left at 0.
        boolean isRetrying = retry == 0 && count == 0;
        int total = 0;
        if (!isRetrying) {
            total = retry >= count ? -1 : 1;
        }

        counters.totalCount = total;
        return counters;
    }

    @Override
    public Map getAdapterStatusMap() {
        // Each call returns a new map with a single entry keyed by the MobileAds class name.
        HashMap hashMap = new HashMap();
        hashMap.put("com.google.android.gms.ads.MobileAds", new DefaultAdapterStatus());
        return hashMap;
    }

    @Override
    public final Object get() {
        // kind selects the flag getter. There is no case 9, so kind 9, negative values and
        // anything above 22 fall to the default getter.
        switch (kind) {
            case 0: {
                // Each branch reads FlagRegistry.ENTRIES first, which forces FlagRegistry's static
                // initialization before the getter runs.
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzI();
            }
            case 1: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzB();
            }
            case 2: {
                List flags = FlagRegistry.ENTRIES;
                // Cases 2, 10, 15, 17 and 22 cast the getter result to int before boxing, so only
                // those branches come back as Integer.
                return (int) zzpb.zzC();
            }
            case 3: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzE();
            }
            case 4: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzae();
            }
            case 5: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzR();
            }
            case 6: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzs();
            }
            case 7: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzw();
            }
            case 8: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzad();
            }
            case 10: {
                List flags = FlagRegistry.ENTRIES;
                return (int) zzpb.zzh();
            }
            case 11: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzy();
            }
            case 12: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzah();
            }
            case 13: {
                List flags = FlagRegistry.ENTRIES;
                return zzqo.zzb();
            }
            case 14: {
                List flags = FlagRegistry.ENTRIES;
                return zzqo.zza();
            }
            case 15: {
                List flags = FlagRegistry.ENTRIES;
                return (int) zzpb.zzj();
            }
            case 16: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzO();
            }
            case 17: {
                List flags = FlagRegistry.ENTRIES;
                return (int) zzpb.zzq();
            }
            case 18: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzan();
            }
            case 19: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzak();
            }
            case 20: {
                List flags = FlagRegistry.ENTRIES;
                return zzpk.zzb();
            }
            case 21: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzM();
            }
            case 22: {
                List flags = FlagRegistry.ENTRIES;
                return (int) zzpb.zzp();
            }
            default: {
                List flags = FlagRegistry.ENTRIES;
                return zzpb.zzau();
            }
        }
    }
}
