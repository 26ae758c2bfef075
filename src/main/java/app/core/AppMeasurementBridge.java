package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzff;

import java.util.List;
import java.util.Map;

/**
 * Adapter from MeasurementDelegate onto the measurement SDK object. Every method forwards a single
 * call with no checks or conversion, so null handling is the SDK's.
 */
public final class AppMeasurementBridge implements MeasurementDelegate {
    public final zzff sdk;

    public AppMeasurementBridge(zzff zzff) {
        this.sdk = zzff;
    }

    @Override
    public final long readLong() {
        return this.sdk.zzb();
    }

    @Override
    public final String firstString() {
        return this.sdk.zzm();
    }

    @Override
    public final String secondString() {
        return this.sdk.zzn();
    }

    @Override
    public final String thirdString() {
        return this.sdk.zzo();
    }

    @Override
    public final String fourthString() {
        return this.sdk.zzp();
    }

    @Override
    public final List queryList(String str, String str2) {
        return this.sdk.zzq(str, str2);
    }

    @Override
    public final Map queryMap(String str, String str2, boolean z) {
        return this.sdk.zzr(str, str2, z);
    }

    @Override
    public final int countFor(String str) {
        return this.sdk.zza(str);
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        this.sdk.zzF(bundle);
    }

    @Override
    public final void forwardBundle(Bundle bundle, String str, String str2) {
        // The bundle moves from first to last argument when forwarded.
        this.sdk.zzz(str, str2, bundle);
    }

    @Override
    public final void postValue(String str) {
        this.sdk.zzx(str);
    }

    @Override
    public final void sendBundle(Bundle bundle, String str, String str2) {
        // Same reordering as forwardBundle: the bundle goes last.
        this.sdk.zzw(str, str2, bundle);
    }

    @Override
    public final void pushValue(String str) {
        this.sdk.zzv(str);
    }
}
