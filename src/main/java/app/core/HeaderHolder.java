/*
 * Holds one cast entry's name, character and photo URL; the four-argument constructor is the
 * deserializing path, which first checks that all three fields were read.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One cast entry of a detail screen (serial name com.dramerix.iptvverse.viewmodel.TmdbCast).
 */
public final class HeaderHolder {
    public final String name;
    public final String character;
    public final String profilePhotoUrl;

    public HeaderHolder(int seenMask, String name, String character, String profilePhotoUrl) {
        // Mask 7 covers bits 0 to 2, one per field, so any clear bit throws the missing-field
        // exception; seenMask 5, for example, means character was never read.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TmdbCastSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.character = character;
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public HeaderHolder(String name, String character, String profilePhotoUrl) {
        this.name = name;
        this.character = character;
        this.profilePhotoUrl = profilePhotoUrl;
    }
}
