/*
 * Holds either a string, tagged type 0, or a byte array, tagged type 1. The byte-array constructor
 * stores no text and keeps no reference to the array, and it rejects a null array. getString
 * returns the text for type 0 and throws IllegalStateException for any other type.
 */
package app.core;

import java.util.Objects;

final public class DataAccessor {
    public final String text;
    public final int type;

    public DataAccessor(final String text) {
        this.text = text;
        this.type = 0;
    }

    public DataAccessor(final byte[] rawBytes) {
        Objects.requireNonNull(rawBytes);
        this.text = null;
        this.type = 1;
    }

    final public String getString() {
        final int typeValue = this.type;
        if (typeValue != 0) {
            throw new IllegalStateException(StringConcat.concat(
                    new StringBuilder("Wrong data accessor type detected. "),
                    typeValue != 0 ? typeValue != 1 ? "Unknown" : "ArrayBuffer" : "String",
                    " expected, but got ",
                    "String"));
        }
        return this.text;
    }
}
