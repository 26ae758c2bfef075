/*
 * Checked exception that only carries a message string up to Exception.
 */
package app.core;

public final class DataException extends Exception {
    public DataException(String str) {
        super(str);
    }
}
