package app.core;

import kotlin.jvm.functions.Function1;

public interface TypedKey {
    Function1 getKey();

    /**
     * Implementations that do not override this share TimeoutValue.nullIntConsumerAlt as
     * their type.
     */
    default Function1 getType() {
        return TimeoutValue.Companion.getNullIntConsumerAlt();
    }
}
