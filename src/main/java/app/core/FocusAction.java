package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A download's action on the downloads screen (CarouselItemContent, ComposableContentLambda): hands the item to
 * the screen's callback. Every kind does the same; the kind only tells the call sites apart.
 */
public final class FocusAction implements NoArgFunction {
    public final Function1 callback;
    public final CarouselItem item;
    public final int kind;

    public FocusAction(Function1 callback, CarouselItem item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
