/*
 * Gson adapter that maps JSON booleans, quoted strings and null to Boolean, and writes a Boolean
 * back as a bare true or false literal or as JSON null.
 */
package app.core;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class BooleanTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (token == JsonToken.STRING) {
            // Strings match "true" ignoring case, so "TRUE" reads as true, while "yes" or "1"
            // reads as false.
            return Boolean.valueOf(Boolean.parseBoolean(jsonReader.nextString()));
        } else {
            // Any other token, numbers included, goes to nextBoolean, which throws unless the
            // token is a JSON boolean.
            return Boolean.valueOf(jsonReader.nextBoolean());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            String text = bool.booleanValue() ? "true" : "false";
            jsonWriter.jsonValue(text);
        }
    }
}
