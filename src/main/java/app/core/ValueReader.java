package app.core;

public interface ValueReader {
    /**
     * Reads the value of the described property from obj.
     */
    Object getValue(Object obj, PropertyDescriptor propertyDescriptor);

    // Also the wire reader of the bundled protobuf copy (CodedReader reads a message's fields through it).

    /** The next field tag, or 0 at the end of the input. */
    int readTag() throws InvalidUtf8Exception;

    long readVarint64() throws InvalidUtf8Exception;

    long readFixed64() throws InvalidUtf8Exception;

    int readFixed32() throws InvalidUtf8Exception;

    /** A length-delimited value. */
    com.google.protobuf.ByteString readBytes() throws InvalidUtf8Exception;
}
