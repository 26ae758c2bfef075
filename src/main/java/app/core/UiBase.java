package app.core;

import android.graphics.Bitmap;

/** A callback handed each bitmap once it is ready (NoOpBitmapCallback ignores them). */
public abstract class UiBase {
    public final int kind;

    public UiBase(int kind) {
        this.kind = kind;
    }

    public abstract void onBitmapReady(Bitmap bitmap);
}
