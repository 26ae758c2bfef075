package app.core;

import java.io.IOException;

public class CharacterTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the null token
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String strNextString = jsonReader.nextString();
        // Only a one-character string is accepted. Empty or longer strings throw with the reader's
        // location.
        if (strNextString.length() == 1) {
            return strNextString.charAt(0);
        }
        throw new JsonParseException("Expecting character, got: " + strNextString + "; at " + jsonReader.locationString(true));
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        Character ch = (Character) obj;
        // A null char is written as JSON null, otherwise as a one-character string.
        jsonWriter2.value(ch == null ? null : String.valueOf(ch));
    }
}
