/*
 * Four named reasons for a target change: listen, two existence-filter mismatches, and limbo
 * resolution.
 */
package app.core;

public enum TargetChangeReason {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION
}
