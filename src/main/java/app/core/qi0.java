package app.core;

/**
 * A lazy list's item provider (Foundation's LazyListItemProviderImpl): its content (b) and the scope its items
 * are drawn in (c), as LazyItemContent kind 1 reads them.
 */
public abstract class qi0 implements Lh0 {
    public final pi0 b;
    public final Object c;

    protected qi0(pi0 content, Object itemScope) {
        this.b = content;
        this.c = itemScope;
    }
}
