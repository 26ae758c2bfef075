package app.core;

import android.adservices.measurement.MeasurementManager;

/** Reaches the platform's attribution measurement through its MeasurementManager. */
public class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(MeasurementManager manager) {
        this.manager = manager;
    }
}
