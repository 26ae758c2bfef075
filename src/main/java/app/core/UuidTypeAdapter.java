/*
 * Gson adapter that converts UUID values to and from their JSON string form, mapping JSON null to
 * null in both directions.
 */
package app.core;

import java.io.IOException;
import java.util.UUID;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class UuidTypeAdapter extends TypeAdapter {
    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader input) throws IOException {
        // Token 9 marks a JSON null.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull();
            return null;
        }
        // nextString also accepts numeric tokens, which then fail UUID parsing below.
        String stringNextString = input.nextString();
        try {
            return UUID.fromString(stringNextString);
        } catch (IllegalArgumentException e) {
            // The error names the bad text and the JSON path of the value just read, and keeps the
            // parse exception as its cause.
            throw new JsonSyntaxException("Failed parsing '" + stringNextString + "' as UUID; at path " + input.getPreviousPath(), e);
        }
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        // A non-UUID value throws ClassCastException; null is written as JSON null.
        out.value(uuid == null ? null : uuid.toString());
    }
}
