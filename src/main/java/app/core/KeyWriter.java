package app.core;

/** Tink's serializer registration of one key class (ChaCha20Poly1305Serialization). */
public final class KeyWriter {
    public final Class keyClass;

    public KeyWriter(Class keyClass) {
        this.keyClass = keyClass;
    }
}
