/*
 * Lookup table indexed by PlaylistType ordinal: it maps ordinal 1 to label 1 and ordinal 0 to
 * label 2, and every other ordinal holds 0.
 */
package app.core;

public abstract class SourceTypeMapping {
    public static final int[] $SwitchMap$app$core$PlaylistType;

    static {
        int[] map = new int[PlaylistType.values().length];
        // Separate try blocks keep one missing constant from skipping the other entry.
        try {
            PlaylistType type = PlaylistType.STALKER_PORTAL;
            map[1] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            PlaylistType type = PlaylistType.STALKER_PORTAL;
            map[0] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$app$core$PlaylistType = map;
    }
}
