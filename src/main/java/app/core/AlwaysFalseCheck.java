/*
 * Condition whose isMet check returns false on every call and keeps no state.
 */
package app.core;

public final class AlwaysFalseCheck implements Condition {
    @Override
    public final boolean isMet() {
        return false;
    }
}
