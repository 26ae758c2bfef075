package app.core;

import java.nio.Buffer;

/**
 * The raw memory reads of ByteBufferInputStream, for buffers with no backing array: the same
 * accessor as UnsafeUtil.UNSAFE; bufferAddressOffset is the offset of a direct buffer's address field.
 */
public final class UnsafeSupport {
    public static final MemoryAccessor memory = UnsafeUtil.UNSAFE;
    public static final long bufferAddressOffset;

    static {
        try {
            bufferAddressOffset = memory.unsafe.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeSupport() {
    }
}
