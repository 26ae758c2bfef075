package app.core;

import android.graphics.Bitmap;

/** The bytes a bitmap's pixels take in memory. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int byteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
