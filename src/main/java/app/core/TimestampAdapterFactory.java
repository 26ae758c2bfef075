package app.core;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Serves java.sql.Timestamp by reusing the engine's Date adapter.
 */
public class TimestampAdapterFactory implements HelperFactory {
    @Override // app.core.HelperFactory
    public final ValueAdapter create(JsonEngine engine, TypeKey type) {
        // An exact class match, so subclasses of Timestamp are not handled here. Returning null
        // leaves every other type to other factories.
        if (type.rawType == Timestamp.class) {
            return new DateAdapter(engine.adapterFor(new TypeKey<>(Date.class)));
        }
        return null;
    }
}
