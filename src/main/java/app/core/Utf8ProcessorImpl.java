package app.core;

/**
 * The bundled protobuf copy's UTF-8 decoder: kind 1 where raw memory access works off Android,
 * kind 0 otherwise; both decode the same way (CoroutineLauncher's decodeUtf8 members).
 */
public final class Utf8ProcessorImpl extends CoroutineLauncher {
    public final int kind;

    public Utf8ProcessorImpl(int kind) {
        this.kind = kind;
    }
}
