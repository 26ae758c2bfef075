package app.core;

/** Hands out an instance on request: ServiceProvider, ServiceProvider2 and ObjectHolder implement it. */
public interface InstanceProvider {
    Object get();
}
