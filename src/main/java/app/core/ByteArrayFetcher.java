/*
 * Serves a byte-array model to Glide by running the loader's converter over the stored bytes and
 * reporting the result as local data.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader;

/**
 * Hands the bytes of a byte-array model to Glide, converted by the loader's converter.
 */
public final class ByteArrayFetcher implements DataFetcher {
    public final int kind;
    public final byte[] bytes;
    public final ByteArrayLoader.Converter converter;

    public ByteArrayFetcher(int kind, byte[] bytes, ByteArrayLoader.Converter converter) {
        this.kind = kind;
        this.bytes = bytes;
        this.converter = converter;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        // The conversion runs on the calling thread and the callback fires before returning, so
        // there is nothing for cleanup or cancel to release.
        callback.onDataReady(this.converter.convert(this.bytes));
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return this.converter.getDataClass();
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
