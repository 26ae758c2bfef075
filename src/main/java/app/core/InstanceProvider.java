package app.core;

/** Hands out an instance on request: ServiceProvider and ObjectHolder implement it. */
public interface InstanceProvider {
    Object get();
}
