/*
 * Runs one query against a MeasurementService's store as a Callable. Each run first calls
 * ensureInitialized on the service's app, then reads its store and passes it to b.K. It then
 * queries the store with origin, name and value in that order. The kind fixed at construction
 * picks the query: 0 and 1 call queryRows, while 2 and any other value call queryCount.
 */
package app.core;

import java.util.concurrent.Callable;

public final class MeasurementQueryTask implements Callable {
    public final MeasurementService service;
    public final String name;
    public final String origin;
    public final String value;
    public final int kind;

    /**
     * The parameters come in the order origin, name, value, which is the order call() passes them
     * to the store.
     */
    public MeasurementQueryTask(MeasurementService service, String origin, String name, String value, int kindId) {
        this.kind = kindId;
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = this.service;
                // Initialization is requested on every run, including repeated calls of the same
                // task, before the store field is read.
                measurementService.app.ensureInitialized();
                MeasurementStore measurementStore = measurementService.app.store;
                com.google.android.gms.measurement.internal.b.K(measurementStore);
                return measurementStore.queryRows(this.origin, this.name, this.value);
            case 1:
                MeasurementService measurementService2 = this.service;
                measurementService2.app.ensureInitialized();
                MeasurementStore measurementStore2 = measurementService2.app.store;
                com.google.android.gms.measurement.internal.b.K(measurementStore2);
                return measurementStore2.queryRows(this.origin, this.name, this.value);
            case 2:
                MeasurementService measurementService3 = this.service;
                measurementService3.app.ensureInitialized();
                MeasurementStore measurementStore3 = measurementService3.app.store;
                com.google.android.gms.measurement.internal.b.K(measurementStore3);
                return measurementStore3.queryCount(this.origin, this.name, this.value);
            // Kinds outside 0 to 2 land here and count the same way as kind 2.
            default:
                MeasurementService measurementService4 = this.service;
                measurementService4.app.ensureInitialized();
                MeasurementStore measurementStore4 = measurementService4.app.store;
                com.google.android.gms.measurement.internal.b.K(measurementStore4);
                return measurementStore4.queryCount(this.origin, this.name, this.value);
        }
    }
}
