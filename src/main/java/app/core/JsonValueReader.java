/*
 * Reads the next JSON value from a Gson JsonReader into plain Java objects, recursing into arrays
 * and objects. Arrays become unmodifiable Lists, and objects become unmodifiable Maps that keep
 * key order.
 */
package app.core;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

public abstract class JsonValueReader {
    public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

    public static Object readValue(JsonReader jsonReader) throws IOException {
        ResultKt.checkArgument("unexpected end of JSON", jsonReader.hasNext());
        // Branches on JsonToken order: 0 BEGIN_ARRAY, 2 BEGIN_OBJECT, 5 STRING, 6 NUMBER, 7
        // BOOLEAN, 8 NULL. Any other token, such as a name or an end marker, throws
        // IllegalStateException.
        int ordinal = jsonReader.peek().ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 5) {
                    return jsonReader.nextString();
                }
                if (ordinal == 6) {
                    // Every number comes back as a Double, so integers beyond double precision
                    // lose digits.
                    return jsonReader.nextDouble();
                }
                if (ordinal == 7) {
                    return jsonReader.nextBoolean();
                }
                if (ordinal == 8) {
                    jsonReader.nextNull();
                    return null;
                }
                throw new IllegalStateException("Bad token: " + jsonReader.getPath());
            }
            jsonReader.beginObject();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (jsonReader.hasNext()) {
                // A repeated key replaces the earlier value but keeps its first position in the
                // map.
                linkedHashMap.put(jsonReader.nextName(), readValue(jsonReader));
            }
            ResultKt.checkArgument("Bad token: " + jsonReader.getPath(), jsonReader.peek() == JsonToken.END_OBJECT);
            jsonReader.endObject();
            return Collections.unmodifiableMap(linkedHashMap);
        }
        jsonReader.beginArray();
        ArrayList arrayList = new ArrayList();
        while (jsonReader.hasNext()) {
            arrayList.add(readValue(jsonReader));
        }
        ResultKt.checkArgument("Bad token: " + jsonReader.getPath(), jsonReader.peek() == JsonToken.END_ARRAY);
        jsonReader.endArray();
        return Collections.unmodifiableList(arrayList);
    }
}
