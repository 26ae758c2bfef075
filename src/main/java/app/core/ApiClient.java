package app.core;

/**
 * The client a FeatureApiCall runs against.
 */
public final class ApiClient {
}
