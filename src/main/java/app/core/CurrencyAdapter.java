package app.core;

import java.io.IOException;
import java.util.Currency;

public class CurrencyAdapter extends ValueAdapter {
    @Override
    public final void write(JsonWriter2 out, Object value) throws IOException {
        // Written as the ISO 4217 currency code string.
        out.value(((Currency) value).getCurrencyCode());
    }

    @Override
    public final Object read(JsonInput in) {
        String currencyCode = in.nextString();
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            // Unknown codes become JsonFormatException with the JSON path, and the original
            // exception is kept as the cause.
            throw new JsonFormatException("Failed parsing '" + currencyCode + "' as Currency; at path "
                    + in.getPath(true), e);
        }
    }
}
