/*
 * Gson adapter for short values. Reading a JSON null gives null, and reading a number outside
 * -32768 to 65535 throws JsonSyntaxException. Writing a null gives a JSON null and writing any
 * Number writes its short value.
 */
package app.core;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // Token 9 is a JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            // A non-integer token makes nextInt throw NumberFormatException, which is rethrown as
            // JsonSyntaxException.
            final int x = jsonReader.nextInt();
            if (x > 65535 || x < -32768) {
                throw new JsonSyntaxException("Lossy conversion from " + x + " to short; at path " + jsonReader.getPreviousPath());
            }
            // Values from 32768 to 65535 pass the range check and wrap: 40000 becomes 40000 -
            // 65536 = -25536.
            return (short)x;
        }
        catch (NumberFormatException ex) {
            throw new JsonSyntaxException(ex);
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        final Number n = (Number)o;
        if (n == null) {
            jsonWriter.nullValue();
            return;
        }
        // shortValue narrows without checking, so 70000 is written as 70000 - 65536 = 4464.
        jsonWriter.value(n.shortValue());
    }
}
