/*
 * Checks a ConfigRequest's context, package name and app id against the checker held by the shared
 * AdsGlobalState. When the checker allows them, it hands an ExecutorTask to the executor;
 * otherwise it registers those same values with the checker and submits nothing. variant only
 * selects the ExecutorTask kind: 0 passes 4, and any other value passes 3.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgcs;

public final class ScheduledCheckRunnable implements Runnable {
    public final int variant;
    public final zzgcs executor;
    public final ConfigRequest request;

    public ScheduledCheckRunnable(ConfigRequest configRequest, zzgcs executorService, int kind) {
        this.variant = kind;
        this.request = configRequest;
        this.executor = executorService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                ConfigRequest configRequest = this.request;
                // getClass() on a null request throws NullPointerException before the checker is
                // touched.
                configRequest.getClass();
                AdsGlobalState adsGlobalState = AdsGlobalState.INSTANCE;
                Context context = configRequest.context;
                // The check and the register call read the same three request fields, so a denied
                // request is registered under exactly the values that were checked.
                if (adsGlobalState.checker.isAllowed(context, configRequest.packageName, configRequest.appId)) {
                    this.executor.execute(new ExecutorTask(configRequest, 4));
                    return;
                } else {
                    adsGlobalState.checker.register(context, configRequest.packageName, configRequest.appId);
                    return;
                }
            default:
                ConfigRequest configRequest2 = this.request;
                configRequest2.getClass();
                AdsGlobalState adsGlobalState2 = AdsGlobalState.INSTANCE;
                Context context2 = configRequest2.context;
                if (adsGlobalState2.checker.isAllowed(context2, configRequest2.packageName, configRequest2.appId)) {
                    this.executor.execute(new ExecutorTask(configRequest2, 3));
                    return;
                } else {
                    adsGlobalState2.checker.register(context2, configRequest2.packageName, configRequest2.appId);
                    return;
                }
        }
    }
}
