/*
 * Runnable carrying one of two deferred jobs; the constructor used decides which, recorded in
 * kind. Kind 0 applies a consent bundle to a ConsentManager unless an app id is configured. Kind 1
 * applies a cache record to a SessionTask, then posts an event through the service connector.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public DeferredTask(ConsentManager target, Bundle payload, long timestamp) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    /**
     * Stores the record in target and the task in payload, the reverse of the parameter names.
     * run's kind 1 branch casts them in that arrangement, so swapping either side throws
     * ClassCastException.
     */
    public DeferredTask(SessionTask target, CacheRecord payload, long timestamp) {
        this.kind = 1;
        this.target = payload;
        this.timestamp = timestamp;
        this.payload = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConsentManager consentManager = (ConsentManager) this.target;
                // The bundle is applied, with 0 and the stored timestamp, only when the configured
                // app id is empty or null. Otherwise the bundle is dropped and an info line is
                // logged after checking the logger is initialized.
                if (TextUtils.isEmpty(((AnalyticsService) consentManager.service).getAppInfo().getGoogleAppId())) {
                    consentManager.setConsent((Bundle) this.payload, 0, this.timestamp);
                } else {
                    ServiceLogger logger = ((AnalyticsService) consentManager.service).logger;
                    AnalyticsService.checkInitialized(logger);
                    logger.infoLog.write("Using developer consent only; google app id found");
                }
                return;
            default:
                CacheRecord cacheRecord = (CacheRecord) this.target;
                long timestamp = this.timestamp;
                SessionTask sessionTask = (SessionTask) this.payload;
                sessionTask.applyRecord(cacheRecord, false, timestamp);
                // pendingRecord is cleared only after applyRecord returns; if applyRecord throws,
                // the field keeps its value and no event is posted.
                sessionTask.pendingRecord = null;
                ServiceConnector connector = ((AnalyticsService) sessionTask.service).getConnector();
                connector.checkThread();
                connector.checkReady();
                connector.post(new EventRecord(12, connector, false, null));
                return;
        }
    }
}
