package app.core;

import androidx.compose.ui.geometry.SizeKt;

/** Statics merged under one short name: an IntSize as a Size (W). */
public final class kc0 {
    private kc0() {
    }

    /** IntSize.toSize() on packed values. */
    public static long W(long intSize) {
        return SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
