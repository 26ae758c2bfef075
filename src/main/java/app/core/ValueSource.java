/*
 * Interface supplying a flag, a target duration, a scale and a suspending resolve result.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    Boolean getFlag();
    kotlin.time.Duration getTarget();
    Double getScale();
    Object resolve(Continuation continuation);
}
