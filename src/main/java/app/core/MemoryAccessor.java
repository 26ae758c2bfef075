package app.core;

import sun.misc.Unsafe;

/** Reads an object's fields at raw offsets (UnsafeUtil.UNSAFE). */
public final class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /** The reference field at offset in target. */
    public Object getObject(long offset, Object target) {
        return this.unsafe.getObject(target, offset);
    }

    /** The long field at offset in target. */
    public long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    /** The byte at a raw address. */
    public byte getByte(long address) {
        return this.unsafe.getByte(address);
    }
}
