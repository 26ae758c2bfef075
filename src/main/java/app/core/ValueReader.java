package app.core;

public interface ValueReader {
    /**
     * Reads the value of the described property from obj.
     */
    Object getValue(Object obj, PropertyDescriptor propertyDescriptor);
}
