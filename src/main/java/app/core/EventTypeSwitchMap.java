/*
 * Builds a lookup table sized to DeviceType's values; only slot 1 is set, to 1. A missing TV
 * constant at runtime leaves the table all zero.
 */
package app.core;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$DeviceType;

    // Maps DeviceType ordinals to switch cases.
    static {
        int[] map = new int[DeviceType.values().length];
        try {
            DeviceType tv = DeviceType.TV;
            map[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$core$DeviceType = map;
    }
}
