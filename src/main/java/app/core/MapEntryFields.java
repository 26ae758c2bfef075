package app.core;

/**
 * The two fields a map entry is encoded as.
 */
public final class MapEntryFields {
    public static final EncodedField key = EncodedField.of("key");
    public static final EncodedField value = EncodedField.of("value");

    private MapEntryFields() {
    }
}
