// Stand-in for the measurement SDK's service binder (the measurement service is not rebuilt): it answers queries
// (MeasurementQueryTask) from the host it was made for.
package app.core;

public class MeasurementService {
    public final com.google.android.gms.measurement.internal.b app;
    /** The connection to the service (TaskCallable kind 7 connects it and resets its state). */
    public final Service service = new Service();

    public MeasurementService(com.google.android.gms.measurement.internal.b app) {
        this.app = app;
    }

    public static final class Service {
        public final app.core.ServiceState state = new app.core.ServiceState();

        public void connect() {
            state.connected = true;
        }
    }
}
