/*
 * Runnable that performs one of two measurement-service requests, chosen by taskType, and reports
 * to the zzcy listener. Type 0 builds app metadata through the event logger and queues an
 * EventLoggerTask of kind 21 that carries the listener. Any other type replies straight away with
 * whether the runtime's enabled flag is set.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class MeasurementServiceTask implements Runnable {
    public final int taskType;
    public final zzcy listener;
    public final AppMeasurementDynamiteService service;

    public MeasurementServiceTask(AppMeasurementDynamiteService service, zzcy listener, int taskType) {
        this.taskType = taskType;
        this.listener = listener;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                EventLogger eventLogger = this.service.a_3.eventLogger();
                eventLogger.ensureState();
                eventLogger.ensureReady();
                zzr measurementInfo = eventLogger.buildAppMetadata(false);
                eventLogger.enqueueTask(new EventLoggerTask(eventLogger, measurementInfo, this.listener, 21));
                break;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ResultSender resultSender = appMeasurementDynamiteService.a_3.resultSender;
                // The sender is passed through ensureInitialized before it is used to reply.
                MeasurementRuntime.ensureInitialized(resultSender);
                MeasurementRuntime runtime = appMeasurementDynamiteService.a_3;
                // A null enabled flag counts as false, so the listener always receives a definite
                // boolean.
                boolean enabled = runtime.enabled != null && runtime.enabled.booleanValue();
                resultSender.sendBoolean(this.listener, enabled);
                break;
        }
    }
}
