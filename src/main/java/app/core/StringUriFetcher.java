/*
 * Loads one local model for Glide as an open resource: loadData opens the model and keeps the
 * result in data, and cleanup later closes that same object. kind picks the branch in every
 * method, so the model and opener must match it: a String with a DataDecoder for 0, and a File
 * with a FileOpener otherwise.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import java.io.File;
import java.io.IOException;

/**
 * Opens a model for Glide: kind 0 decodes a data URI string with a DataDecoder, any other kind
 * opens a File with a FileOpener. cleanup closes what was opened.
 */
public final class StringUriFetcher implements DataFetcher {
    public final int kind;
    public final Object model;
    public final Object opener;
    public Object data;

    public StringUriFetcher(int kind, Object model, Object opener) {
        this.kind = kind;
        this.model = model;
        this.opener = opener;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        try {
            // The result is stored before the callback, so cleanup can close it later; a failed
            // open leaves data as it was.
            this.data = this.kind == 0
                    ? ((DataUrlLoader.DataDecoder) this.opener).decode((String) this.model)
                    : ((FileLoader.FileOpener) this.opener).open((File) this.model);
            callback.onDataReady(this.data);
        } catch (IOException | IllegalArgumentException e) {
            // Both I/O and argument errors go to Glide's callback rather than being thrown.
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        // Null data means nothing was opened.
        if (this.data == null) {
            return;
        }
        try {
            if (this.kind == 0) {
                ((DataUrlLoader.DataDecoder) this.opener).close(this.data);
            } else {
                ((FileLoader.FileOpener) this.opener).close(this.data);
            }
        } catch (IOException e) {
            // Nothing more to release.
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Class getDataClass() {
        return this.kind == 0
                ? ((DataUrlLoader.DataDecoder) this.opener).getDataClass()
                : ((FileLoader.FileOpener) this.opener).getDataClass();
    }

    @Override
    public final DataSource getDataSource() {
        // Both kinds of model are read on the device.
        return DataSource.LOCAL;
    }
}
