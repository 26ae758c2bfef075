/*
 * Gson adapter factory that handles only the exact Timestamp class, by wrapping Gson's own Date
 * adapter in a DateAdapter.
 */
package app.core;

import java.sql.Timestamp;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class TimestampAdapterFactory implements HelperFactory {
    @Override // app.core.HelperFactory
    public final TypeAdapter create(Gson engine, TypeToken type) {
        if (type.getRawType() == Timestamp.class) {
            return new DateAdapter(engine.getAdapter(Date.class));
        }
        // Returning null tells Gson that this factory declines the type. Subclasses of Timestamp
        // also land here, because the check uses == on the raw type.
        return null;
    }
}
