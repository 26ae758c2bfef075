package app.core;

/**
 * The bundled protobuf runtime's raw field access: the list-field schemas (ListFieldAccessor,
 * ListFieldMerger) read and replace a message's list fields at their field offsets; Utf8Helper
 * picks its decoder by what it supports.
 */
public final class UnsafeUtil {
    public static final MemoryAccessor UNSAFE;
    /** Whether Unsafe was found, so arrays can be read through it. */
    public static final boolean arrayAccessSupported;
    /** Whether a buffer's address field can be found, so direct buffers can be read through it. */
    public static final boolean bufferAccessSupported;

    static {
        try {
            UNSAFE = new MemoryAccessor(UnsafeAccessor.findUnsafe());
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
        arrayAccessSupported = UNSAFE.unsafe != null;
        boolean addressFound;
        try {
            java.nio.Buffer.class.getDeclaredField("address");
            addressFound = true;
        } catch (NoSuchFieldException e) {
            addressFound = false;
        }
        bufferAccessSupported = arrayAccessSupported && addressFound;
    }

    private UnsafeUtil() {
    }

    /** Stores value in target's reference field at offset. */
    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.unsafe.putObject(target, offset, value);
    }
}
