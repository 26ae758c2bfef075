/*
 * Adapts the MeasurementDelegate interface onto an AppMeasurementSdk instance, holding no state
 * beyond the wrapped sdk. Every method forwards directly to one SDK call with no extra logic.
 * Reads cover event ids, instance and app ids, the current screen, user properties and their
 * limits. Writes cover conditional user properties, event logging and ad unit exposure tracking.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements MeasurementDelegate {
    public final AppMeasurementSdk sdk;

    public AppMeasurementBridge(AppMeasurementSdk zzff) {
        this.sdk = zzff;
    }

    @Override
    public final long readLong() {
        return this.sdk.generateEventId();
    }

    @Override
    public final String firstString() {
        return this.sdk.getAppInstanceId();
    }

    @Override
    public final String secondString() {
        return this.sdk.getCurrentScreenClass();
    }

    @Override
    public final String thirdString() {
        return this.sdk.getCurrentScreenName();
    }

    @Override
    public final String fourthString() {
        return this.sdk.getGmpAppId();
    }

    @Override
    public final List queryList(String str, String str2) {
        return this.sdk.getConditionalUserProperties(str, str2);
    }

    @Override
    public final Map queryMap(String str, String str2, boolean z) {
        return this.sdk.getUserProperties(str, str2, z);
    }

    @Override
    public final int countFor(String str) {
        return this.sdk.getMaxUserProperties(str);
    }

    @Override
    public final void applyBundle(Bundle bundle) {
        this.sdk.setConditionalUserProperty(bundle);
    }

    @Override
    public final void forwardBundle(Bundle bundle, String str, String str2) {
        // Arguments are reordered here: the SDK takes the two strings first and the bundle last.
        this.sdk.clearConditionalUserProperty(str, str2, bundle);
    }

    /**
     * Ends the exposure that pushValue begins for the same ad unit id.
     */
    @Override
    public final void postValue(String str) {
        this.sdk.endAdUnitExposure(str);
    }

    @Override
    public final void sendBundle(Bundle bundle, String str, String str2) {
        // As in forwardBundle, the bundle moves from first parameter to last for the SDK call.
        this.sdk.logEvent(str, str2, bundle);
    }

    @Override
    public final void pushValue(String str) {
        this.sdk.beginAdUnitExposure(str);
    }
}
