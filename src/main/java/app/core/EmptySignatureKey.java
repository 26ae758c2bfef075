package app.core;

import java.security.MessageDigest;

/**
 * Download key that adds no bytes to the digest. The shared INSTANCE is its only use here.
 */
public final class EmptySignatureKey implements DownloadKey {
    public static final EmptySignatureKey INSTANCE;

    static {
        EmptySignatureKey instance = new EmptySignatureKey();
        INSTANCE = instance;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
