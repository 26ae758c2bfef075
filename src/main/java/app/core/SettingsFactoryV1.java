package app.core;

/**
 * One class for several small roles, chosen by kind: FocusOrderComparator keeps one as its owner
 * and only checks it is set.
 */
public final class SettingsFactoryV1 {
    public final int kind;

    public SettingsFactoryV1(int kind) {
        this.kind = kind;
    }
}
