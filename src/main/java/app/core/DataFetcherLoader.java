package app.core;

import java.io.File;

/**
 * kind picks the model: 0 byte arrays, 1 data URI strings, any other value File. factory must be
 * the type that kind casts it to.
 */
public final class DataFetcherLoader implements Delegate {
    public final int kind;
    public final Object factory;

    public DataFetcherLoader(Object obj, int i) {
        this.kind = i;
        this.factory = obj;
    }

    @Override // app.core.Delegate
    public final ModelLoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new ModelLoadData(new DataSource2(bArr), new ByteArrayFetcher(1, bArr, (ByteCodec) this.factory));
            case 1:
                return new ModelLoadData(new DataSource2(obj), new StringUriFetcher(0, obj.toString(), (StringDecoder) this.factory));
            default:
                File file = (File) obj;
                return new ModelLoadData(new DataSource2(file), new StringUriFetcher(1, file, (FileStreamSource) this.factory));
        }
    }

    @Override // app.core.Delegate
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                // Byte arrays and files are always accepted; a wrong type throws
                // ClassCastException at the cast.
                byte[] bArr = (byte[]) obj;
                return true;
            case 1:
                // Only text starting with "data:image" is handled; any other string returns false.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
