/*
 * Keeps a Context and offers totalSize, which adds up the lengths of all files under a path by
 * recursing into each directory.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class StorageUtil {
    public final Context context;

    public StorageUtil(Context context) {
        this.context = context;
    }

    public static long totalSize(File file) {
        if (!file.isDirectory()) {
            // A plain file gives its length, and a path that does not exist gives 0, as
            // File.length does.
            return file.length();
        }
        File[] listFiles = file.listFiles();
        long j = 0;
        // listFiles returns null when a directory cannot be read, and that directory then counts
        // as 0. Directories add nothing beyond their contents.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                j += totalSize(listFiles[i]);
            }
        }
        return j;
    }
}
