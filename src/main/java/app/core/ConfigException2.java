/*
 * Checked exception that carries a message, with or without an underlying cause.
 */
package app.core;

public final class ConfigException2 extends Exception {
    public ConfigException2(String str) {
        super(str);
    }

    public ConfigException2(String str, Throwable th) {
        super(str, th);
    }
}
