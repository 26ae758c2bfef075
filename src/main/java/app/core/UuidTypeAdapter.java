package app.core;

import java.io.IOException;
import java.util.UUID;

public class UuidTypeAdapter extends TypeAdapter {
    @Override // app.core.TypeAdapter
    public final Object read(JsonReader input) {
        // Token 9 marks a JSON null.
        if (input.peek() == 9) {
            input.nextNull();
            return null;
        }
        // Any token other than null is read as a string, so a JSON number or boolean here is taken
        // as its text before parsing.
        String stringNextString = input.nextString();
        try {
            return UUID.fromString(stringNextString);
        } catch (IllegalArgumentException e) {
            // A malformed value fails with its text and JSON path instead of the bare
            // IllegalArgumentException.
            throw new JsonParseException("Failed parsing '" + stringNextString + "' as UUID; at path " + input.getPath(true), e);
        }
    }

    @Override // app.core.TypeAdapter
    public final void write(JsonWriter2 out, Object value) throws IOException {
        UUID uuid = (UUID) value;
        // A null UUID is written as a JSON null, which read turns back into null.
        out.value(uuid == null ? null : uuid.toString());
    }
}
