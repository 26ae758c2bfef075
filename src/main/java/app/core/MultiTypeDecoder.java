/*
 * Glide ResourceDecoder that forwards to a Downsampler, with the type code fixed at construction
 * choosing the source: 0 decodes a ByteBuffer, and any other value decodes a ParcelFileDescriptor.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeDecoder implements ResourceDecoder {
    public final int type;
    public final Downsampler decoder;

    public MultiTypeDecoder(Downsampler target, int i) {
        this.type = i;
        this.decoder = target;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
        // Both branches accept every source, so a source of the wrong class is caught only by the
        // cast in decode.
        switch (type) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        switch (type) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) obj;
                return decoder.decode(buffer, width, height, options);
            }
            // Every non-zero type lands here, for example 1 or -1, so the source must then be a
            // ParcelFileDescriptor.
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                return decoder.decode(parcelFileDescriptor, width, height, options);
            }
        }
    }
}
