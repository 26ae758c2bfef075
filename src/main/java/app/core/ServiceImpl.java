package app.core;

/**
 * The service ServiceProvider2's kind 0 builds over the provider it is given; no member of it is called in
 * any file.
 */
public final class ServiceImpl {
    public final ServiceSource source;

    public ServiceImpl(ServiceSource source) {
        this.source = source;
    }
}
