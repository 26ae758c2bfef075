/*
 * Callback pair that reports either a loaded bitmap with its image source, or a failure.
 */
package app.core;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(ImageSource result, Bitmap bitmap);
    void onFailure();
}
