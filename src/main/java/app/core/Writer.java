package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;

/**
 * ExecutorFactory's backend while FeatureFlags allows only FIPS-approved algorithms (kind 25): the engine must come
 * from one of the FIPS-capable providers; there is no fallback to the default provider.
 */
public final class Writer implements CipherSource {
    private static final String[] FIPS_PROVIDERS = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    public final CipherEngine engine;
    public final int kind;

    public Writer(CipherEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object obtain(String algorithm) throws GeneralSecurityException {
        GeneralSecurityException failure = null;
        for (String name : FIPS_PROVIDERS) {
            Provider provider = Security.getProvider(name);
            if (provider == null) {
                continue;
            }
            try {
                return this.engine.create(algorithm, provider);
            } catch (GeneralSecurityException e) {
                failure = e;
            }
        }
        throw new GeneralSecurityException("no FIPS provider offers " + algorithm, failure);
    }
}
