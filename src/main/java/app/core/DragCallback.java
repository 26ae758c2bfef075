package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Foundation's no-op drag callbacks that DraggableModifiers hands to DraggableElement: kind 0 on drag start
 * (scope, offset), kind 1 on drag stop (scope, velocity). Each returns Unit at once.
 */
public final class DragCallback extends Lambda implements Function3 {
    public final int kind;

    public DragCallback(int arity, Object captured, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        return Unit.INSTANCE;
    }
}
