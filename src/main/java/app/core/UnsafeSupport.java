package app.core;

import java.nio.Buffer;

import sun.misc.Unsafe;

/**
 * Raw memory reads for buffers with no backing array (ByteBufferInputStream): memory reads a long
 * field of an object at an offset, or the byte at an address; bufferAddressOffset is the offset of
 * a direct buffer's address field.
 */
public final class UnsafeSupport {
    public static final Memory memory;
    public static final long bufferAddressOffset;

    static {
        try {
            Unsafe unsafe = UnsafeAccessor.findUnsafe();
            memory = new Memory(unsafe);
            bufferAddressOffset = unsafe.objectFieldOffset(Buffer.class.getDeclaredField("address"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeSupport() {
    }

    public static final class Memory {
        public final Unsafe unsafe;

        Memory(Unsafe unsafe) {
            this.unsafe = unsafe;
        }

        public long getLong(long offset, Object target) {
            return this.unsafe.getLong(target, offset);
        }

        public byte getByte(long address) {
            return this.unsafe.getByte(address);
        }
    }
}
