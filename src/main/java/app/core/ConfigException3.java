/*
 * Checked exception that carries only a message string, which is passed to Exception.
 */
package app.core;

public final class ConfigException3 extends Exception {
    public ConfigException3(String str) {
        super(str);
    }
}
