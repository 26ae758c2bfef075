// Stand-in for the measurement SDK's service binder (the measurement service is not rebuilt): it answers queries
// (MeasurementQueryTask) from the host it was made for.
package app.core;

public class MeasurementService {
    public final com.google.android.gms.measurement.internal.b app;

    public MeasurementService(com.google.android.gms.measurement.internal.b app) {
        this.app = app;
    }
}
