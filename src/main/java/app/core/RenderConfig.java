/*
 * Immutable settings that pair a RenderSpec with a count and with enabled, visible and focusable
 * flags.
 */
package app.core;

public final class RenderConfig {
    public final RenderSpec config;
    public final int count;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean visible;

    /**
     * The argument order puts visible before focusable, unlike the field order.
     */
    public RenderConfig(RenderSpec config, int count, boolean enabled, boolean visible, boolean focusable) {
        this.config = config;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.focusable = focusable;
    }
}
