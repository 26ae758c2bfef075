package app.core;

import app.core.dq;
import app.core.fq;
import app.core.iP;
import app.core.uq;
import app.core.v60;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MultiTypeDecoder implements ResourceDecoder {
    public final int type;
    public final iP decoder;

    public MultiTypeDecoder(iP target, int i) {
        this.type = i;
        this.decoder = target;
    }

    @Override
    public final boolean handles(Object obj, Options options) {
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
                int unusedValue = fq.a;
                dq source = new dq(buffer);
                uq callbacks = iP.k;
                iP target = decoder;
                return target.a(new v60(target.c,
                        source, target.d), width, height, options, callbacks);
            }
            default: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                iP target = decoder;
                return target.a(new v60(parcelFileDescriptor,
                        target.d, target.c), width, height, options, iP.k);
            }
        }
    }
}
