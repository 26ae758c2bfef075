/*
 * A single shared Glide key that adds nothing to the disk-cache digest and prints as
 * "EmptySignature".
 */
package app.core;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignatureKey implements Key {
    public static final EmptySignatureKey INSTANCE;

    static {
        EmptySignatureKey instance = new EmptySignatureKey();
        INSTANCE = instance;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
