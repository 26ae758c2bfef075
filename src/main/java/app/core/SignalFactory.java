/*
 * Produces an object on each zzb call from three zzhfa providers, with the variant fixed at
 * construction choosing the branch. Variant 0 wraps either a PrimarySignal or a ResultData in a
 * zzddk, and any other variant builds a ResultData from a RequestConfig, an int and a String.
 */
package app.core;

import com.google.android.gms.internal.ads.zzddk;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzgcs;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfa;

public final class SignalFactory implements zzher {

    public final int variant;

    public final zzhfa firstProvider;

    public final zzhfa secondProvider;
    public final zzhfa thirdProvider;

    public SignalFactory(zzhfa firstProvider, zzhfa secondProvider, zzhfa thirdProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override // com.google.android.gms.internal.ads.zzher
    public final Object zzb() {
        int variant = this.variant;
        zzhfa third = this.thirdProvider;
        zzhfa second = this.secondProvider;
        zzhfa first = this.firstProvider;
        switch (variant) {
            case 0:
                Object signal = (PrimarySignal) first.zzb();
                ResultData resultData = (ResultData) second.zzb();
                zzgcs service = zzffh.zzc();
                // All three providers are read even when the first result is discarded; a third
                // value of 2 picks resultData, 1 keeps the PrimarySignal, and a null Integer
                // throws on unboxing.
                if (((Integer) third.zzb()).intValue() == 2) {
                    signal = resultData;
                }
                return new zzddk(signal, service);
            default:
                return new ResultData((RequestConfig) first.zzb(), ((Integer) second.zzb()).intValue(), (String) third.zzb());
        }
    }
}
