package app.core;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends com.google.gson.TypeAdapter {
    @Override
    public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        // Written as the ISO 4217 currency code string.
        out.value(((Currency) value).getCurrencyCode());
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        String currencyCode = in.nextString();
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            // Unknown codes become JsonSyntaxException with the JSON path, and the original
            // exception is kept as the cause.
            throw new com.google.gson.JsonSyntaxException("Failed parsing '" + currencyCode + "' as Currency; at path "
                    + in.getPreviousPath(), e);
        }
    }
}
