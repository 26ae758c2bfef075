/*
 * Loads artwork for the owner object on a background thread. The constructor captures a bitmap and
 * URI from the MediaDescriptionCompat in the owner's g0. doInBackground returns the captured
 * bitmap if there is one, and otherwise decodes the URI at a reduced size. onPreExecute first
 * records the start time and clears the owner's k0, l0 and m0. onPostExecute then writes the
 * bitmap, URI and colour back into the owner.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.mediarouter.app.e;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ArtLoadTask extends AsyncTask<Void, Void, Bitmap> {
    public int rotation;
    public long startTime;
    public final Bitmap bitmap;
    public final Uri uri;
    public final e owner;

    public ArtLoadTask(e dialog) {
        this.owner = dialog;
        MediaDescriptionCompat mediaDescriptionCompat = dialog.g0;
        Bitmap bitmap = mediaDescriptionCompat == null ? null : mediaDescriptionCompat.e;
        // A recycled bitmap cannot be drawn, so it is treated as absent and the URI is loaded
        // instead.
        bitmap = (bitmap == null || !bitmap.isRecycled()) ? bitmap : null;
        this.bitmap = bitmap;
        MediaDescriptionCompat mediaDescriptionCompat2 = dialog.g0;
        this.uri = mediaDescriptionCompat2 != null ? mediaDescriptionCompat2.f : null;
    }

    public final BufferedInputStream openStream(Uri uri) throws IOException {
        String scheme = uri.getScheme().toLowerCase();
        InputStream inputStream;
        // Local schemes are opened through the content resolver of the owner's t. Any other scheme
        // is opened as a URL connection, with both the connect and read timeouts set to e.A0.
        if ("android.resource".equals(scheme) || "content".equals(scheme) || "file".equals(scheme)) {
            inputStream = this.owner.t.getContentResolver().openInputStream(uri);
        } else {
            URLConnection openConnection = new URL(uri.toString()).openConnection();
            int i = e.A0;
            openConnection.setConnectTimeout(i);
            openConnection.setReadTimeout(i);
            inputStream = openConnection.getInputStream();
        }
        // openInputStream may return null; callers then give up and return null.
        if (inputStream == null) {
            return null;
        }
        return new BufferedInputStream(inputStream);
    }

    @Override // android.os.AsyncTask
    public Bitmap doInBackground(Void[] params) {
        Bitmap bitmap = this.bitmap;
        if (bitmap == null && this.uri != null) {
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = openStream(this.uri);
                if (bufferedInputStream == null) {
                    Objects.toString(this.uri);
                    return null;
                }
                // First pass reads only the image bounds.
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A bounds-only decode reads the image header without allocating pixels and fills
                // outWidth and outHeight. A zero in either means nothing decodable was found, so
                // null is returned.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(bufferedInputStream, null, options);
                int i = options.outWidth;
                int i2 = options.outHeight;
                if (i == 0 || i2 == 0) {
                    return null;
                }
                try {
                    // Rewinds the same stream for the full decode; if reset throws, the catch
                    // closes the stream and opens it again.
                    bufferedInputStream.reset();
                } catch (IOException ignored) {
                    // The stream cannot rewind, so it is opened again.
                    bufferedInputStream.close();
                    bufferedInputStream = openStream(this.uri);
                    if (bufferedInputStream == null) {
                        Objects.toString(this.uri);
                        return null;
                    }
                }
                options.inJustDecodeBounds = false;
                // Sample size is the largest power of two not above outHeight divided by j(i, i2),
                // and at least 1. For example, outHeight 1000 with j returning 300 gives 3, then
                // highestOneBit 2, so the decoded image has half the width and half the height.
                options.inSampleSize = Math.max(1, Integer.highestOneBit(options.outHeight / this.owner.j(i, i2)));
                // Cancellation is checked just before the full decode, so a cancelled task skips
                // the most expensive step.
                if (isCancelled()) {
                    return null;
                }
                bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
            } catch (IOException ignored) {
                Objects.toString(this.uri);
            } finally {
                // Closes whichever stream is current, including a reopened one, on every exit
                // path.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        // Only a non-recycled bitmap is returned; a recycled one ends at the final return null.
        if (bitmap == null || !bitmap.isRecycled()) {
            // For images taller than wide, a palette limited to one colour is generated. The first
            // swatch's rgb is stored in rotation, or 0 when no swatch was found.
            if (bitmap != null && bitmap.getWidth() < bitmap.getHeight()) {
                PaletteBuilder paletteBuilder = new PaletteBuilder(bitmap);
                paletteBuilder.maxColorCount = 1;
                ArrayList swatches = (ArrayList) paletteBuilder.generate().swatches;
                this.rotation = Collections.unmodifiableList(swatches).isEmpty() ? 0 : ((PaletteSwatch) Collections.unmodifiableList(swatches).get(0)).rgb;
            }
            return bitmap;
        }
        Objects.toString(bitmap);
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Bitmap bitmap) {
        e dialog = this.owner;
        // h0 is cleared before the early return, so it is reset whether or not the artwork
        // changed.
        dialog.h0 = null;
        // If the owner already holds this same captured bitmap and URI, nothing else is written.
        if (Objects.equals(dialog.i0, this.bitmap) && Objects.equals(this.owner.j0, this.uri)) {
            return;
        }
        e target = this.owner;
        target.i0 = this.bitmap;
        target.l0 = bitmap;
        target.j0 = this.uri;
        target.m0 = this.rotation;
        target.k0 = true;
        // Passes whether loading took more than 120 ms since onPreExecute. For example, a start at
        // 1000 and an end at 1150 give 150, so the value is true.
        target.o(SystemClock.uptimeMillis() - this.startTime > 120);
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        this.startTime = SystemClock.uptimeMillis();
        e dialog = this.owner;
        dialog.k0 = false;
        dialog.l0 = null;
        dialog.m0 = 0;
    }
}
