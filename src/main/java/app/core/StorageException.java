/*
 * IOException subtype built from a message and its underlying cause.
 */
package app.core;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
