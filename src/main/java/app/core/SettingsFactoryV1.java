package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * One class for several small roles, chosen by kind: FocusOrderComparator keeps one as its owner
 * and only checks it is set.
 */
public final class SettingsFactoryV1 implements SettingsJsonTransform, CipherEngine {
    public final int kind;

    public SettingsFactoryV1(int kind) {
        this.kind = kind;
    }

    /** Kind 12 reads settings of version 1. */
    @Override
    public SettingsSnapshot fromJson(Clock clock, org.json.JSONObject json) {
        return SettingsSnapshot.fromJson(clock, json);
    }

    /** As ExecutorFactory's engine: kind 17 creates a Mac, any other kind a KeyAgreement. */
    @Override
    public Object create(String algorithm, Provider provider) throws GeneralSecurityException {
        if (this.kind == 17) {
            return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }
}
