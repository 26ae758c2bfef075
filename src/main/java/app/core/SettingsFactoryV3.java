package app.core;

import com.bumptech.glide.load.Option.CacheKeyUpdater;
import java.security.MessageDigest;

/**
 * A class of several roles chosen by kind; kind 11 is Option's default codec, a cache-key updater that leaves
 * the digest unchanged.
 */
public final class SettingsFactoryV3 implements CacheKeyUpdater, SettingsJsonTransform {
    public final int kind;

    public SettingsFactoryV3(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /** Kind 21 reads settings of version 3. */
    @Override
    public SettingsSnapshot fromJson(Clock clock, org.json.JSONObject json) {
        return SettingsSnapshot.fromJson(clock, json);
    }
}
