/*
 * Adapts two plain functions into a TwoWayConverter for animations; the getters return the stored
 * functions as given, so conversion results rest entirely on what the caller passes.
 */
package app.core;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.jvm.functions.Function1;

public final class FunctionPair<T, V extends AnimationVector> implements TwoWayConverter<T, V> {
    public final Function1<T, V> first;
    public final Function1<V, T> second;

    /**
     * Swapping the arguments would swap the two conversion directions.
     */
    public FunctionPair(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }

    /** As a TwoWayConverter: first converts a value to its vector, second back. */
    @Override
    public Function1<T, V> getConvertToVector() {
        return first;
    }

    @Override
    public Function1<V, T> getConvertFromVector() {
        return second;
    }
}
