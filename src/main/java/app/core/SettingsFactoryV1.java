package app.core;

/**
 * One class for several small roles, chosen by kind: FocusOrderComparator keeps one as its owner
 * and only checks it is set.
 */
public final class SettingsFactoryV1 implements SettingsJsonTransform {
    public final int kind;

    public SettingsFactoryV1(int kind) {
        this.kind = kind;
    }

    /** Kind 12 reads settings of version 1. */
    @Override
    public SettingsSnapshot fromJson(Clock clock, org.json.JSONObject json) {
        return SettingsSnapshot.fromJson(clock, json);
    }
}
