/*
 * Bitmap callback that passes an int to its superclass and ignores every bitmap it is given.
 */
package app.core;

import android.graphics.Bitmap;

public final class NoOpBitmapCallback extends UiBase {
    public NoOpBitmapCallback(int i) {
        super(i);
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
    }
}
