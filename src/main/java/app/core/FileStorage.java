package app.core;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import java.io.File;

/**
 * Storage keyed by DownloadKey: store takes a listener, fileFor returns a file.
 */
public interface FileStorage {
    void store(Key key, DiskCache.Writer listener);

    File fileFor(Key key);
}
