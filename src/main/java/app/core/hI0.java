package app.core;

/**
 * A pager's item provider (Foundation's PagerLazyLayoutItemProvider): its content (b), as LazyItemContent's
 * pager kind reads it.
 */
public abstract class hI0 implements Lh0 {
    public final LazyItemSource b;

    protected hI0(LazyItemSource content) {
        this.b = content;
    }
}
