package app.core;

/** Tink's serializer registration of one parameters class (ChaCha20Poly1305Serialization). */
public final class ParamsWriter {
    public final Class parametersClass;

    public ParamsWriter(Class parametersClass) {
        this.parametersClass = parametersClass;
    }
}
