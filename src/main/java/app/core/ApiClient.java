package app.core;

/**
 * The client a FeatureApiCall runs against.
 */
public final class ApiClient {
    /** The options ClientHolder built it with (null when made without). */
    public final ClientOptions options;

    public ApiClient() {
        this(null);
    }

    public ApiClient(ClientOptions options) {
        this.options = options;
    }
}
