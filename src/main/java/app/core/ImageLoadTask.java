/*
 * Runnable that forwards its captured loader, bitmap and format to one of two static
 * ImageAssetLoader methods: kind 0 calls a, and any other kind calls b.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.media3.common.Format;
import androidx.media3.transformer.ImageAssetLoader;

public final class ImageLoadTask implements Runnable {
  public final int kind;
  public final ImageAssetLoader loader;
  public final Bitmap bitmap;
  public final Format format;
  public ImageLoadTask(ImageAssetLoader loader, Bitmap bitmap, Format format, int i) {
    this.kind = i;
    this.loader = loader;
    this.bitmap = bitmap;
    this.format = format;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ImageAssetLoader.a(this.loader, this.bitmap, this.format);
        return;
      // Every nonzero kind takes this branch, negative values included.
      default:
        ImageAssetLoader.b(this.loader, this.bitmap, this.format);
        return;
    }
  }
}
