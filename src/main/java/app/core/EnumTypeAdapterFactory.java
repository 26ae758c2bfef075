/*
 * Gson factory that builds an EnumTypeAdapter for the declaring enum class of any enum type,
 * including constants that have their own bodies.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class EnumTypeAdapterFactory implements HelperFactory {
    @Override
    public final TypeAdapter create(Gson helper, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // enum constants with bodies are subclasses of the declaring enum
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
        // Non-enum types and Enum itself get null, meaning this factory does not handle them.
        return null;
    }
}
