package app.core;

/**
 * The bundled protobuf runtime's raw field access: the list-field schemas (ListFieldAccessor,
 * ListFieldMerger) read and replace a message's list fields at their field offsets.
 */
public final class UnsafeUtil {
    public static final MemoryAccessor UNSAFE;

    static {
        try {
            UNSAFE = new MemoryAccessor(UnsafeAccessor.findUnsafe());
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeUtil() {
    }

    /** Stores value in target's reference field at offset. */
    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.unsafe.putObject(target, offset, value);
    }
}
