/*
 * Serves two roles: a module probe that turns two counts into a three-way decision, and a flag
 * reader whose flag depends on variant. The two count methods delegate to ModuleCounts statics.
 * probe uses whichever probe it is passed, which can be this same object. zza reads one
 * measurement flag per variant and returns it boxed as a Boolean or cast to an Integer.
 */
package app.core;

import android.content.Context;

import app.core.zO1;

import com.google.android.gms.internal.measurement.zzpb;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.internal.measurement.zzqo;
import com.google.android.gms.internal.measurement.zzrg;

import java.util.List;

public final class FlagValueProvider implements zO1, ModuleProbe, ModuleSelector {
    /**
     * Selects the flag that zza reads and has no effect on probe or the count methods.
     */
    public final int variant;

    public FlagValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public StepCounters probe(Context context, String str, ModuleProbe moduleProbe) {
        StepCounters stepCounters = new StepCounters();
        stepCounters.retryCount = moduleProbe.primaryCount(context, str);
        // The fallback lookup is asked with true only when the primary count is zero, so its flag
        // depends on that first result.
        if (stepCounters.retryCount != 0) {
            stepCounters.errorCount = moduleProbe.fallbackCount(context, str, false);
        } else {
            stepCounters.errorCount = moduleProbe.fallbackCount(context, str, true);
        }
        // Examples: counts 3 and 5 give 1, counts 5 and 5 give -1, counts 0 and 0 give 0, and 0
        // with a fallback of 2 gives 1.
        int i = stepCounters.retryCount;
        // 0 when both are zero, -1 when the primary count is at least the fallback count, else 1
        stepCounters.totalCount = (i == 0 && stepCounters.errorCount == 0) ? 0 : i >= stepCounters.errorCount ? -1 : 1;
        return stepCounters;
    }

    @Override
    public int fallbackCount(Context context, String str, boolean z) {
        // Delegates to ModuleCounts, so a probe call given this object reads both counts from
        // those statics.
        return ModuleCounts.fallbackCount(context, str, z);
    }

    @Override
    public int primaryCount(Context context, String str) {
        return ModuleCounts.primaryCount(context, str);
    }

    @Override
    public Object zza() {
        // Variant 4 has no case, so it falls to default along with any value below 0 or above 22.
        switch (this.variant) {
            case 0:
                List list = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzz());
            case 1:
                List list2 = FlagCacheRegistry.flags;
                // Numeric flags are cast to int before boxing, which loses any range or precision
                // an int cannot hold.
                return Integer.valueOf((int) zzpb.zzA());
            case 2:
                List list3 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzG());
            case 3:
                List list4 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzt());
            case 5:
                List list5 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzv());
            case 6:
                List list6 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzr());
            case 7:
                List list7 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzQ());
            case 8:
                // Apart from this case, which reads zzrg, and variants 11, 12, 13 and 16, every
                // flag comes from zzpb.
                return Boolean.valueOf(zzrg.zzb());
            case 9:
                List list8 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzZ());
            case 10:
                List list9 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzm());
            case 11:
                List list10 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzqo.zzg());
            case 12:
                List list11 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpt.zzb());
            case 13:
                List list12 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzqo.zzc());
            case 14:
                List list13 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzl());
            case 15:
                List list14 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzc());
            case 16:
                List list15 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpk.zzc());
            case 17:
                List list16 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzi());
            case 18:
                List list17 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzao());
            case 19:
                List list18 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzas());
            case 20:
                List list19 = FlagCacheRegistry.flags;
                return Boolean.valueOf(zzpb.zzap());
            case 21:
                List list20 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzK());
            case 22:
                List list21 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzo());
            default:
                List list22 = FlagCacheRegistry.flags;
                return Integer.valueOf((int) zzpb.zzu());
        }
    }
}
