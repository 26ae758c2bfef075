package app.core;

/**
 * Name of one encoded field.
 */
public final class EncodedField {
    public final String name;

    public EncodedField(String name) {
        this.name = name;
    }

    public static EncodedField of(String name) {
        return new EncodedField(name);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + "}";
    }
}
