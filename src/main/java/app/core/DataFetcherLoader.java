/*
 * Glide ModelLoader that covers three model kinds, chosen by kind: 0 for byte arrays, 1 for
 * strings beginning with data:image, and any other value for Files. factory is cast to a
 * converter, a data decoder or a file opener to match the kind, so the two constructor arguments
 * must agree. Each load is cached under an ObjectKey built from the model itself.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import java.io.File;

public final class DataFetcherLoader implements ModelLoader {
    public final int kind;
    public final Object factory;

    public DataFetcherLoader(Object obj, int i) {
        this.kind = i;
        this.factory = obj;
    }

    /**
     * Builds the cache key from the original model, while kind 1 gives its fetcher the model's
     * string form.
     */
    @Override // com.bumptech.glide.load.model.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new ModelLoader.LoadData(new ObjectKey(bArr), new ByteArrayFetcher(1, bArr, (ByteArrayLoader.Converter) this.factory));
            case 1:
                return new ModelLoader.LoadData(new ObjectKey(obj), new StringUriFetcher(0, obj.toString(), (DataUrlLoader.DataDecoder) this.factory));
            default:
                File file = (File) obj;
                return new ModelLoader.LoadData(new ObjectKey(file), new StringUriFetcher(1, file, (FileLoader.FileOpener) this.factory));
        }
    }

    /**
     * Kinds 0 and 2 accept every model of the right type; a model of another type fails at the
     * cast instead of returning false.
     */
    @Override // com.bumptech.glide.load.model.ModelLoader
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return true;
            case 1:
                // For example, "data:image/png;base64,..." is handled, while an http link or
                // "data:text/plain" is not.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
