package app.core;

/**
 * Tagged holder whose valueType records how it was built: 0 from a WrappedValue, 1 for a String
 * and 2 for a ValueNode. The Object constructor rejects every other value, including null, with
 * IllegalArgumentException.
 */
public final class ValueWrapper {
    public final Object value;
    public final int valueType;

    public ValueWrapper(Object obj) {
        this.value = obj;
        if (obj instanceof String) {
            this.valueType = 1;
        } else if (obj instanceof ValueNode) {
            this.valueType = 2;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public ValueWrapper(WrappedValue value) {
        this.value = value;
        this.valueType = 0;
    }
}
