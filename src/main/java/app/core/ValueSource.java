package app.core;

/**
 * The getters return boxed types, so null is a possible result.
 */
public interface ValueSource {
    Boolean getFlag();
    Duration2 getTarget();
    Double getScale();
    Object resolve(Continuation2 continuation);
}
