package app.core;

/** An AEAD key as its parameter set and the prefix its ciphertexts start with (ServiceBinding is one). */
public abstract class AeadKeyBase {
    public abstract ByteSequence prefixBytes();

    public abstract AeadConfig parameterSet();
}
