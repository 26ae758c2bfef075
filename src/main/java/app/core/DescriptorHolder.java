package app.core;

/**
 * Holds one descriptor that pairs a string wire kind with a message wire kind.
 */
public abstract class DescriptorHolder {
    public static final DescriptorPair descriptor;

    static {
        StringWireType kind = WireTypes.STRING;
        MessageWireType kind2 = WireTypes.MESSAGE;
        FieldValue value = FieldValue.create();
        descriptor = new DescriptorPair(kind, kind2, value);
    }
}
