/*
 * Gson adapter that maps a Character to and from a one-character JSON string.
 */
package app.core;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A string of zero or several characters is rejected; the message includes the text and
        // the reader's path.
        String strNextString = jsonReader.nextString();
        if (strNextString.length() == 1) {
            return strNextString.charAt(0);
        }
        throw new JsonSyntaxException("Expecting character, got: " + strNextString + "; at path " + jsonReader.getPreviousPath());
    }

    @Override
    public final void write(JsonWriter jsonWriter2, Object obj) throws IOException {
        Character ch = (Character) obj;
        // A null Character is written as JSON null, and any other character as a one-letter
        // string.
        jsonWriter2.value(ch == null ? null : String.valueOf(ch));
    }
}
