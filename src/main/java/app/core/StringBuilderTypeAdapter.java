package app.core;

import java.io.IOException;

public class StringBuilderTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // Token 9 marks a JSON null
        if (reader.peekToken() == 9) {
            reader.readNull();
            return null;
        }
        return new StringBuilder(reader.readString());
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        StringBuilder builder = (StringBuilder) value;
        out.writeString(builder == null ? null : builder.toString());
    }
}
