package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

/**
 * ExecutorFactory's backend on the Android runtime: the engine comes from the platform's OpenSSL providers when one
 * has the algorithm, else from the default provider.
 */
public final class AndroidBackend implements CipherSource {
    private static final String[] PREFERRED = {"GmsCore_OpenSSL", "AndroidOpenSSL"};

    public final CipherEngine engine;
    public final int kind;

    public AndroidBackend(CipherEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object obtain(String algorithm) throws GeneralSecurityException {
        for (String name : PREFERRED) {
            Provider provider = Security.getProvider(name);
            if (provider == null) {
                continue;
            }
            try {
                return this.engine.create(algorithm, provider);
            } catch (GeneralSecurityException e) {
                // This provider lacks the algorithm; the next one is tried.
            }
        }
        return this.engine.create(algorithm, null);
    }
}
