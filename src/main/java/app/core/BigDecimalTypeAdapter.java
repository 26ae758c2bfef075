package app.core;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads and writes BigDecimal values. JSON null maps to null.
 */
public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        // A peek result of 9 is handled as JSON null and consumed.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String text = reader.nextString();
        try {
            BigDecimal result = ResultKt.parseBigDecimal(text);
            return result;
        } catch (NumberFormatException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed parsing '").append(text).append("' as BigDecimal; at path ");
            stringBuilder.append(reader.getPath(true));
            // The failure is rethrown with the text and JSON path, and the original exception is
            // kept as the cause.
            throw new JsonParseException(stringBuilder.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        writer.writeNumber((BigDecimal) value);
    }
}
