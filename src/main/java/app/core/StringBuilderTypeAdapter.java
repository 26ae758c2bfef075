/*
 * Gson adapter that converts a JSON string into a StringBuilder and a StringBuilder back into a
 * JSON string, mapping null to JSON null in both directions.
 */
package app.core;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class StringBuilderTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Token 9 marks a JSON null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // nextString also returns a JSON number as its text; other tokens, such as an object or an
        // array, make it throw.
        return new StringBuilder(reader.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // The cast fails for a value that is not a StringBuilder, so the adapter should only be
        // registered for that type.
        StringBuilder builder = (StringBuilder) value;
        // A null builder is written as a JSON null rather than an empty string.
        out.value(builder == null ? null : builder.toString());
    }
}
