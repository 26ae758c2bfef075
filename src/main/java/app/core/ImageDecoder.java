/*
 * Turns a source object into a Holder3 by kind: kind 0 wraps a File, kind 1 a Bitmap, and any
 * other kind puts a Drawable in a BaseNode. Method a returns true for every kind and source.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageDecoder implements SourceDecoder {
    public final int kind;

    public ImageDecoder(int i) {
        this.kind = i;
    }

    @Override
    public final boolean a(Object obj, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final Holder3 b(Object obj, int i, int i2, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return new ResourceWrapper((File) obj);
            case 1:
                return new ResourceWrapper((Bitmap) obj);
            default:
                Drawable drawable = (Drawable) obj;
                // A null Drawable passes the cast and yields null instead of a holder.
                if (drawable != null) {
                    return new BaseNode(drawable, 1);
                }
                return null;
        }
    }
}
