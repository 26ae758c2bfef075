package app.core;

public interface TypedKey {
    UnaryFunction getKey();

    /**
     * Implementations that do not override this share ClientConfigLambda.nullIntConsumerAlt as
     * their type.
     */
    default UnaryFunction getType() {
        return ClientConfigLambda.nullIntConsumerAlt;
    }
}
