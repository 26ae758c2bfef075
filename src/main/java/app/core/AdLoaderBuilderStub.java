/*
 * A builder stub that keeps only one setting: setAdEventListener stores its listener in a public
 * field, and every other configuration setter accepts its arguments and does nothing with them.
 * createAdLoader passes the builder itself to a new AdLoaderImpl, so the listener field is the
 * only configuration the loader can reach through it.
 */
package app.core;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzbfl;
import com.google.android.gms.internal.ads.zzbgu;
import com.google.android.gms.internal.ads.zzbgx;
import com.google.android.gms.internal.ads.zzbha;
import com.google.android.gms.internal.ads.zzbhd;
import com.google.android.gms.internal.ads.zzbhh;
import com.google.android.gms.internal.ads.zzbhk;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzbmi;

public final class AdLoaderBuilderStub extends AdLoaderBase {
    /**
     * Stays null until setAdEventListener is called; createAdLoader does not check it.
     */
    public AdEventListener listener;

    @Override
    public final AdLoaderService createAdLoader() {
        // A new loader is made on each call, and each one shares this same builder, so a listener
        // set later is visible through every loader made so far.
        return new AdLoaderImpl(this);
    }

    /**
     * This and the other empty overrides discard their arguments, so native, video, request and
     * view options have no effect on the loader.
     */
    @Override
    public final void setNativeAdOptions(zzbgu zzbguVar) {
    }

    @Override
    public final void setAppEventListener(zzbgx zzbgxVar) {
    }

    @Override
    public final void addCustomAdHandler(String str, zzbhd zzbhdVar, zzbha zzbhaVar) {
    }

    @Override
    public final void setVideoOptions(zzbmi zzbmiVar) {
    }

    @Override
    public final void setContentAdListener(zzbhh zzbhhVar, zzs zzsVar) {
    }

    @Override
    public final void setAdSizeListener(zzbhk zzbhkVar) {
    }

    @Override
    public final void setAdEventListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }

    @Override
    public final void setCustomTemplateListener(zzblz zzblzVar) {
    }

    @Override
    public final void setContentAdOptions(zzbfl zzbflVar) {
    }

    @Override
    public final void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setRequestOptions(AdRequestOptions adRequestOptions) {
    }
}
