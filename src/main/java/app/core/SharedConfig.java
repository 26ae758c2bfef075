/*
 * Holds one shared StringDecoder, created once when the class loads, with argument 23.
 */
package app.core;

public abstract class SharedConfig {
    public static final StringDecoder config = new StringDecoder(23);
}
