package app.core;

/** The scope a lazy grid's items are drawn in; one shared instance. */
public final class LazyGridItemScopeImpl {
    public static final LazyGridItemScopeImpl a = new LazyGridItemScopeImpl();

    private LazyGridItemScopeImpl() {
    }
}
