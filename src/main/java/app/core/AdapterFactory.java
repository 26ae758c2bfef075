/*
 * Gson adapter factory that returns a stored delegate adapter, or builds one from it, only for raw
 * types chosen by the type field, and null for every other requested type.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

// Adapter factory whose matching rule is selected by "type".
public final class AdapterFactory implements HelperFactory {

    public final int type;

    public final Object delegate;

    public AdapterFactory(Object delegate, int type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken token) {
        return switch (type) {
            // Type 0 matches Number exactly, so a request for a subclass such as Integer gets
            // null.
            case 0 -> token.getRawType() == Number.class ? (TypeAdapter) delegate : null;
            // Type 1 treats the delegate as a ToNumberStrategy and builds Gson's Object adapter
            // for exactly Object.
            case 1 -> token.getRawType() == Object.class ? ObjectTypeAdapter.getFactory((ToNumberStrategy) delegate).create(gson, token) : null;
            default -> {
                Class<?> rawType = token.getRawType();
                // Any type other than 0 or 1 returns the delegate only for Calendar or
                // GregorianCalendar.
                yield rawType == Calendar.class || rawType == GregorianCalendar.class ? (TypeAdapter) delegate : null;
            }
        };
    }

    @Override
    public String toString() {
        return switch (type) {
            // Only type 2 gets a descriptive string; every other type falls back to Object's
            // default.
            case 2 -> "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (TypeAdapter) delegate + "]";
            default -> super.toString();
        };
    }
}
