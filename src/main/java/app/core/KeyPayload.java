package app.core;

/**
 * One TMDB video entry (serial name com.dramerix.iptvverse.data.remote.TmdbVideo). Every field is
 * optional; a field whose bit is clear in seenMask stays null.
 */
public final class KeyPayload {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final String name;
    public final String key;
    public final String site;
    public final String type;

    public KeyPayload(int seenMask, String name, String key, String site, String type) {
        this.name = (seenMask & 1) == 0 ? null : name;
        this.key = (seenMask & 2) == 0 ? null : key;
        this.site = (seenMask & 4) == 0 ? null : site;
        this.type = (seenMask & 8) == 0 ? null : type;
    }
}
