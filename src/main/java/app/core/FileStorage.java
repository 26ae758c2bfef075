package app.core;

import java.io.File;

/**
 * Storage keyed by DownloadKey: store takes a listener, fileFor returns a file.
 */
public interface FileStorage {
    void store(DownloadKey key, DownloadListener listener);

    File fileFor(DownloadKey key);
}
