/*
 * An immutable pair of an enabled flag and an integer priority, with DEFAULT holding false and 0.
 */
package app.core;

public final class ModeFlags {
    public static final ModeFlags DEFAULT;
    public final boolean enabled;
    public final int priority;

    static {
        ModeFlags defaultFlags = new ModeFlags(false, 0);
        DEFAULT = defaultFlags;
    }

    public ModeFlags(boolean enabled, int priority) {
        super();
        this.enabled = enabled;
        this.priority = priority;
    }
}
