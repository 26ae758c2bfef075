/*
 * Thin subclass that hands an Android MeasurementManager to the MeasurementClient base and adds
 * nothing.
 */
package app.core;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends MeasurementClient {
    public MeasurementManagerWrapper(MeasurementManager manager) {
        super(manager);
    }
}
