package app.core;

/**
 * How the output of an AES-GCM-SIV key is prefixed, shown by name.
 */
public final class SivVariant {
    public final String name;

    public SivVariant(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
