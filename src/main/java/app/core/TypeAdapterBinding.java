/*
 * Wraps the factory's shared adapter for one requested class. Writes pass through unchanged. Reads
 * are checked, so JSON holding another class fails here instead of at the caller's cast.
 */
package app.core;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The factory's adapter, bound to one subtype: what it reads must be an instance of that subtype.
 */
public final class TypeAdapterBinding extends TypeAdapter {
    public final TypeMatchingAdapterFactory factory;
    public final Class requestedType;

    public TypeAdapterBinding(TypeMatchingAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        factory.adapter.write(out, value);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Object result = factory.adapter.read(in);
        // A null result passes, since null is an instance of no class. A mismatch throws, naming
        // both classes and the reader's last path.
        if (result != null && !requestedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + requestedType.getName() + " but was " + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
