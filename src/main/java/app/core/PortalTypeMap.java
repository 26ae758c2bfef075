/*
 * The table is built once during class initialization and is only read afterwards.
 */
package app.core;

// Ordinal lookup table used by switches over PortalType.
public abstract class PortalTypeMap {
    public static final int[] $SwitchMap$app$core$PortalType;

    static {
        // The array is sized to PlaylistType's constant count. Slot 1 gets case 1 and slot 0 gets
        // case 2, while any other slot stays 0 and matches no case. A NoSuchFieldError is caught
        // so that class loading still completes.
        int[] ordinals = new int[PlaylistType.values().length];
        try {
            PlaylistType type = PlaylistType.STALKER_PORTAL;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PlaylistType type = PlaylistType.STALKER_PORTAL;
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$PortalType = ordinals;
    }
}
