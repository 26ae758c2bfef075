// Stand-in for the measurement SDK's local store (its SQLite tables of user properties and conditional user
// properties; the measurement service is not rebuilt and no file tells its queries): it holds no rows.
package app.core;

import java.util.Collections;
import java.util.List;

public class MeasurementStore extends InitializableComponent {
    public MeasurementStore(com.google.android.gms.measurement.internal.b host) {
        super(host);
    }

    @Override
    public void onInitialize() {
    }

    /** The user properties stored for the app (origin), by name prefix and value: none here. */
    public List queryRows(String origin, String name, String value) {
        return Collections.emptyList();
    }

    /** The conditional user properties stored for the app (origin), by name prefix and value: none here. */
    public List queryCount(String origin, String name, String value) {
        return Collections.emptyList();
    }
}
