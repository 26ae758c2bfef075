package app.core;

public class EnumTypeAdapterFactory implements HelperFactory {
    @Override
    public final TypeAdapter create(JsonWriter3 helper, TypeToken typeToken) {
        Class rawType = typeToken.rawType;
        // Matches any enum type except Enum itself.
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // enum constants with bodies are subclasses of the declaring enum
            if (!rawType.isEnum()) {
                rawType = rawType.getSuperclass();
            }
            return new EnumTypeAdapter(rawType);
        }
        // Returning null leaves the type for other factories.
        return null;
    }
}
