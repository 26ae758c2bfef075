/*
 * Runs one of four small background actions, chosen by taskId, on a target object and a boolean
 * captured at construction. Each id expects its own target type: id 0 updates an ad state store, 1
 * sends an ad request, 2 changes the default analytics consent, and any other id dispatches to a
 * service bridge.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzare;
import com.google.android.gms.internal.ads.zzarg;
import com.google.android.gms.internal.ads.zzaus;

public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object target;
    public final boolean flag;

    /**
     * The caller must pair each id with a matching target type, or run throws ClassCastException.
     */
    public TaskRunnable2(int i, Object obj, boolean enable) {
        this.taskId = i;
        this.target = obj;
        this.flag = enable;
    }

    @Override
    public final void run() {
        int i = taskId;
        Object obj = this.target;
        boolean enable = this.flag;
        boolean previousConsent = false;
        switch (i) {
            case 0:
                StateHolder stateHolder = (StateHolder) obj;
                boolean ready = enable;
                AdStateStore adStateStore = (AdStateStore) stateHolder.store;
                // Only a true flag marks the store ready, and the timer is stopped and reset only
                // when requests are pending; loading is cleared in either case.
                if (ready) {
                    adStateStore.ready = true;
                    if (adStateStore.pendingCount > 0) {
                        TimerCore timerCore = adStateStore.timer;
                        timerCore.running = false;
                        timerCore.reset();
                    }
                }
                adStateStore.loading = false;
                return;
            case 1:
                boolean requested = enable;
                AdRequestJob adRequestJob = (AdRequestJob) obj;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    Context context = adRequestJob.context;
                    VersionInfoParcel versionInfoParcel = adRequestJob.versionInfo;
                    boolean testMode = adRequestJob.testMode;
                    // The request carries the flag and a value from the version info, and it is
                    // sent with the application context when one exists, otherwise with the given
                    // context.
                    zzare builder = zzarg.zza();
                    builder.zza(requested);
                    builder.zzb(versionInfoParcel.a_3);
                    zzarg request = (zzarg) builder.zzbn();
                    Context appContext = context.getApplicationContext();
                    zzaus.zza(appContext != null ? appContext : context, request, testMode).zzp();
                    return;
                } catch (NullPointerException e) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    adRequestJob.errorReporter.zzc(2027, elapsed, e);
                    return;
                }
            case 2:
                ConsentManager consentManager = (ConsentManager) obj;
                boolean consent = enable;
                AnalyticsService analyticsService = (AnalyticsService) consentManager.analytics;
                boolean isEnabled = analyticsService.isEnabled();
                // previousConsent is true only when the old default was a non-null TRUE. For
                // example, with an old value of null and a new consent of false, both are false,
                // so the already-set warning is logged.
                if (analyticsService.defaultConsent != null && analyticsService.defaultConsent.booleanValue()) {
                    previousConsent = true;
                }
                analyticsService.defaultConsent = consent;
                if (previousConsent == consent) {
                    AnalyticsLogger logger = analyticsService.logger;
                    AnalyticsService.requireLogger(logger);
                    logger.defaultState.warn(consent, "Default data collection state already set to");
                }
                // A warning is logged when the enabled status did not change, or when it now
                // differs from the new default.
                if (analyticsService.isEnabled() == isEnabled || analyticsService.isEnabled() != (analyticsService.defaultConsent != null && analyticsService.defaultConsent.booleanValue())) {
                    AnalyticsLogger logger = analyticsService.logger;
                    AnalyticsService.requireLogger(logger);
                    logger.warning.log(consent, "Default data collection is different than actual status", isEnabled);
                }
                // Consent is applied after the logging, whatever the outcome of the checks above.
                consentManager.applyConsent();
                return;
            default:
                ServiceBridge serviceBridge = (ServiceBridge) obj;
                // Any id outside 0 to 2 reaches this branch and forwards the flag together with
                // false.
                serviceBridge.dispatch(enable, false);
                return;
        }
    }
}
