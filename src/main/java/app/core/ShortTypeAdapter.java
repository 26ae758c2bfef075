package app.core;

import java.io.IOException;

public class ShortTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(final JsonTokenReader jsonReader) {
        // Token 9 is a JSON null.
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            return null;
        }
        try {
            final int x = jsonReader.nextInt();
            // The accepted range includes 32768–65535, which the cast wraps: 65535 becomes -1.
            if (x > 65535 || x < -32768) {
                throw new MalformedDataException(StringFormatter.buildMessage(x, "Lossy conversion from ", " to short; at path ").append(jsonReader.pathString(true)).toString());
            }
            return (short)x;
        }
        catch (NumberFormatException ex) {
            throw new MalformedDataException(ex);
        }
    }

    @Override
    public final void write(final JsonTokenWriter jsonWriter, final Object o) throws IOException {
        final Number n = (Number)o;
        // A null value is written as JSON null.
        if (n == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeNumber(n.shortValue());
    }
}
