/*
 * Shares one RandomAccessFile among FileSlice readers and counts them. The ReentrantLock guards
 * the closed flag and openCount, while file calls such as length and close run under the object's
 * own monitor. openSlice raises the count before handing out a slice. close marks the wrapper
 * closed but shuts the file here only when no slice is open.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedFile implements Closeable {
    /**
     * Once set, length and openSlice throw IllegalStateException, and further close calls return
     * at once.
     */
    public boolean closed;
    /**
     * Raised only by openSlice, for each slice handed out.
     */
    public int openCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public LockedFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final long length() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The file is read under this object's monitor, the same one close holds while shutting
        // the file.
        synchronized (this) {
            return this.file.length();
        }
    }

    public final FileSlice openSlice(long offset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            this.openCount++;
        } finally {
            reentrantLock.unlock();
        }
        // The slice is built after the lock is released; the count was already raised while the
        // lock was held.
        return new FileSlice(this, offset);
    }

    @Override
    public final void close() {
        ReentrantLock $this$withLock$iv = this.lock;
        $this$withLock$iv.lock();
        try {
            if (this.closed) {
                // A repeated close returns early, so this path shuts the file at most once.
                return;
            }
            this.closed = true;
            // still in use by open slices
            if (this.openCount != 0) {
                // The flag stays set, so no new slices can open while the existing ones are still
                // in use.
                return;
            }
        } finally {
            $this$withLock$iv.unlock();
        }
        synchronized (this) {
            try {
                this.file.close();
            } catch (IOException e) {
                // close declares no checked exception, so the IOException is thrown on unchecked.
                throw rethrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
