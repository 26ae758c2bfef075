package app.core;

public final class ObjectHolder2 implements Resettable, ValueHolder2 {
    public final Object value;

    /**
     * Rejects null with NullPointerException; the public constructor does not check.
     */
    public static ObjectHolder2 of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ObjectHolder2(instance);
    }

    public ObjectHolder2(Object value) {
        this.value = value;
    }

    /**
     * Nothing to reset; value is final.
     */
    @Override
    public void reset() {
    }

    @Override
    public Object get() {
        return this.value;
    }

    @Override
    public Object createSnapshot() {
        return this.value;
    }
}
