package app.core;

/** The bundled Tink copy's key-parsing functions; kind tells them apart (10: ChaCha20-Poly1305 keys). */
public final class ParserLambda {
    public final int kind;

    public ParserLambda(int kind) {
        this.kind = kind;
    }
}
