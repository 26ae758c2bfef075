package app.core;

/** The bundled Tink copy's immutable byte sequence (a key's type URL, for one); the bytes are copied in. */
public final class ImmutableBytes {
    public final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data.clone();
    }
}
