/*
 * Describes a named option with a default value and a codec; identity rests only on the key
 * string, so two options with the same key are equal and hash alike whatever their defaults or
 * codecs.
 */
package app.core;

import android.text.TextUtils;

public final class Option {

    public static final SettingsFactoryV3 DEFAULT_CODEC = new SettingsFactoryV3(11);

    public final com.bumptech.glide.load.Option.CacheKeyUpdater codec;

    public final String key;

    public final Object defaultValue;

    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, com.bumptech.glide.load.Option.CacheKeyUpdater codec) {
        // TextUtils.isEmpty is also true for null, so both null and empty keys are rejected here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.codec = codec;
    }

    /**
     * Takes the value first and the key second, the reverse of the constructor, and always uses
     * the shared DEFAULT_CODEC.
     */
    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_CODEC);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeTextUtil.concat(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
