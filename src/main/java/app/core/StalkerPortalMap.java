/*
 * Builds a lookup table sized to PlaylistType.values().length with 1, 2 and 3 at indices 0, 1 and
 * 2, leaving other slots 0; each store sits in its own try, so a NoSuchFieldError skips only that
 * entry.
 */
package app.core;

public abstract class StalkerPortalMap {
    public static final int[] $SwitchMap$app$core$PortalType;

    static {
        int[] is = new int[PlaylistType.values().length];
        try {
            PlaylistType portalType = PlaylistType.STALKER_PORTAL;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlaylistType portalType = PlaylistType.STALKER_PORTAL;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PlaylistType portalType = PlaylistType.STALKER_PORTAL;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$PortalType = is;
    }
}
