package app.core;

/** A condition that is met or not; AlwaysFalseCheck is one that never is. */
public interface Condition {
    boolean isMet();
}
