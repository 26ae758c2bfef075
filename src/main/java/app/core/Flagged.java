/*
 * Immutable pair of an on/off flag and a text label, both set once.
 */
package app.core;

public final class Flagged {
    public final boolean enabled;
    public final String label;

    public Flagged(boolean z, String str) {
        this.enabled = z;
        this.label = str;
    }
}
