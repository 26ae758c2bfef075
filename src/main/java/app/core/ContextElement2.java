/*
 * Coroutine-context element that also exposes a weight fraction through WeightedItem. The context
 * operations fold, get, minusKey and plus delegate to BorderUtil with this element and give the
 * same result whatever kind holds; only getFraction depends on kind.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements WeightedItem {
    /**
     * Shared instance with kind 0, so its fraction is 0.0f.
     */
    public static final ContextElement2 NONE = new ContextElement2(0);
    public final int kind;

    public ContextElement2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        switch (kind) {
            case 0:
                return BorderUtil.foldElement(this, obj, operation);
            default:
                return BorderUtil.foldElement(this, obj, operation);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (kind) {
            case 0:
                return BorderUtil.getElement(this, key);
            default:
                return BorderUtil.getElement(this, key);
        }
    }

    /**
     * Kind 0 yields 0.0f and every other kind yields 1.0f; for example new ContextElement2(3) and
     * new ContextElement2(-1) both report 1.0f.
     */
    @Override
    public final float getFraction() {
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (kind) {
            case 0:
                return BorderUtil.minusElementKey(this, key);
            default:
                return BorderUtil.minusElementKey(this, key);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0:
                return BorderUtil.plusContext(this, context);
            default:
                return BorderUtil.plusContext(this, context);
        }
    }
}
