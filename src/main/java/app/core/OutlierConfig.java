/*
 * Holds an ejection config and a listener tagged with a kind, and checks the config only for kind
 * 1.
 */
package app.core;

/**
 * Outlier detection algorithm configuration. Kind 1 requires a success rate
 * ejection config.
 */
public final class OutlierConfig {
    public final int kind;

    public final EjectionConfig config;

    public final AnimationSpecs statsListener;

    public OutlierConfig(EjectionConfig config, AnimationSpecs statsListener, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // For kind 1 config must be non-null, since it is dereferenced, and must carry a
                // successRateEjection; other kinds store their arguments without any check.
                ResultKt.require("success rate ejection config is null", config.successRateEjection != null);
                this.config = config;
                this.statsListener = statsListener;
                return;
            default:
                this.config = config;
                this.statsListener = statsListener;
                return;
        }
    }
}
