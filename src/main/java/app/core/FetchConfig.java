package app.core;

/**
 * Mutable int box shared between a loop or lambda and its caller (the role of kotlin's Ref.IntRef).
 */
public final class FetchConfig {
    public int count;

    public FetchConfig() {
    }

    public FetchConfig(int count) {
        this.count = count;
    }

    // The boxed value as the page a paged search asks for (PagedFetchJob).
    public int getPageSize() {
        return count;
    }
}
