/*
 * Holds one resource (a byte array, a file or a bitmap) behind Holder3. kind is fixed by the
 * constructor used, and each accessor switches on it.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.File;

public final class ResourceWrapper implements Holder3 {
    // 0 = byte array, 1 = file, 2 = bitmap
    public final int kind;
    public final Object data;

    /**
     * Null byte arrays are rejected through TimeUtil.checkNotNull, and null files are rejected the
     * same way below.
     */
    public ResourceWrapper(byte[] bArr) {
        this.kind = 0;
        TimeUtil.checkNotNull(bArr, "Argument must not be null");
        this.data = bArr;
    }

    private void reserved1() {
    }

    private void reserved2() {
    }

    private void reserved3() {
    }

    @Override
    public final void reset() {
        int kind = this.kind;
    }

    @Override
    public final int size() {
        // A 2048-byte array reports 2048, a file always reports 1, and a bitmap reports
        // BitmapSizes.byteCount of itself.
        switch (kind) {
            case 0:
                return ((byte[]) data).length;
            case 1:
                return 1;
            default:
                return BitmapSizes.byteCount((Bitmap) data);
        }
    }

    @Override
    public final Class getType() {
        switch (kind) {
            case 0:
                return byte[].class;
            case 1:
                // Returns the file's runtime class, which for a File subclass is that subclass
                // rather than File.
                return ((File) data).getClass();
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (byte[]) data;
            case 1:
                return (File) data;
            default:
                return (Bitmap) data;
        }
    }

    public ResourceWrapper(File file) {
        this.kind = 1;
        TimeUtil.checkNotNull(file, "Argument must not be null");
        this.data = file;
    }

    public ResourceWrapper(Bitmap bitmap) {
        this.kind = 2;
        this.data = bitmap;
    }
}
