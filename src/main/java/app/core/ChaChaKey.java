package app.core;

/** A ChaCha20-Poly1305 key of the bundled Tink copy (ChaCha20Poly1305Serialization writes its kind). */
public final class ChaChaKey {
}
