package app.core;

/** A node with a key. */
public class Keyed implements Node {
    public final String key;

    public Keyed(String key) {
        this.key = key;
    }
}
