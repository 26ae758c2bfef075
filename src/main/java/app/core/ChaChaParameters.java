package app.core;

/** The parameters of a ChaCha20-Poly1305 key in the bundled Tink copy; they have no settings. */
public final class ChaChaParameters {
}
