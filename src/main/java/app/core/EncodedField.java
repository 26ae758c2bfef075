/*
 * Identifies one field by name for an EncoderContext. The properties map is empty when only a name
 * is given, and of(name) is the short form; toString shows only the name.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * Name of one encoded field.
 */
public final class EncodedField {
    public final String name;
    public final Map properties;

    public EncodedField(String name) {
        this(name, Collections.emptyMap());
    }

    public EncodedField(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static EncodedField of(String name) {
        return new EncodedField(name);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + "}";
    }
}
