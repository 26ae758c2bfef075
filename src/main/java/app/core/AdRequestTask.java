/*
 * Sends an ad request for one ad unit. The constructor turns the context and request parameter
 * into a key through AdsGlobalState's utils and wraps it in an AdRequestHolder, and execute sends
 * that holder under the ad unit id.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzfiq;
import com.google.android.gms.internal.ads.zzgct;

public final class AdRequestTask extends AdTaskBase {
    public final AdRequestHolder adRequest;
    public final String adUnitId;
    public final AdRequestConfig listener;

    public AdRequestTask(Context context, String requestParam, String adUnitId, AdRequestConfig listener) {
        String requestKey = AdsGlobalState.INSTANCE.utils.x(context, requestParam);
        this.adRequest = new AdRequestHolder(requestKey);
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        String adUnitId = this.adUnitId;
        AdRequestHolder adRequest = this.adRequest;

        // With a config present the request goes through zzfiq, built from the config's target and
        // zzbzw.zze; without one the holder sends itself.
        if (this.listener != null) {
            zzgct zze = zzbzw.zze;
            AdRequestTarget target = this.listener.target;
            new zzfiq(target, adRequest, zze, null).zzd(adUnitId);
        } else {
            adRequest.send(adUnitId);
        }
    }
}
