// Stand-in for media3's IMA ads loader (media3-exoplayer-ima is not served): loads no ad; the app only releases it.
package androidx.media3.exoplayer.ima;

public final class ImaAdsLoader {
    private ImaAdsLoader() {
    }

    public void release() {
    }
}
