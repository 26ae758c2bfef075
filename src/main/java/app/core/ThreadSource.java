/*
 * Creates a JCA engine object by algorithm name, picking the engine class from the kind fixed at
 * construction.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Provider;

/** One of ExecutorFactory's engines: kind 17 creates a MessageDigest, any other kind a KeyFactory. */
public final class ThreadSource implements CipherEngine {
    public final int kind;

    public ThreadSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create(String algorithm, Provider provider) throws GeneralSecurityException {
        if (this.kind == 17) {
            // With a null provider, the JCA picks the first registered provider that supports the
            // algorithm; an unsupported name throws NoSuchAlgorithmException out of create.
            return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
        }
        return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
    }
}
