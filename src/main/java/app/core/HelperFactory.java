package app.core;

public interface HelperFactory {
    /**
     * Returns the adapter for forType, built with access to the given writer.
     */
    ValueAdapter create(JsonWriter3 jsonWriter3, TypeRef forType);
}
