/*
 * A Gson type adapter that reads JSON values as BigDecimal and writes BigDecimal values back out.
 * Reading maps JSON null to Java null. Any other token is read as text and parsed, and a malformed
 * number is reported as a JsonSyntaxException that names the JSON path.
 */
package app.core;

import java.io.IOException;
import java.math.BigDecimal;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.NumberLimits;

public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The null token must be consumed with nextNull so that the reader moves past it before
        // returning null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // JsonReader.nextString also accepts a NUMBER token and returns its literal text, so both
        // "1.50" and 1.50 reach the parser unchanged.
        String text = reader.nextString();
        try {
            // The parsing goes through Gson's NumberLimits helper. A NumberFormatException from it
            // is rethrown below, with the original exception kept as the cause.
            BigDecimal result = NumberLimits.parseBigDecimal(text);
            return result;
        } catch (NumberFormatException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed parsing '").append(text).append("' as BigDecimal; at path ");
            // getPreviousPath gives the path of the value that was just consumed, for example
            // $.price, so the message points at the bad field.
            stringBuilder.append(reader.getPreviousPath());
            throw new JsonSyntaxException(stringBuilder.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The cast means that passing any non-BigDecimal value throws ClassCastException.
        writer.value((BigDecimal) value);
    }
}
