package app.core;

/** The scope a pager's pages are drawn in; one shared instance. */
public final class PagerScopeImpl {
    public static final PagerScopeImpl a = new PagerScopeImpl();

    private PagerScopeImpl() {
    }
}
