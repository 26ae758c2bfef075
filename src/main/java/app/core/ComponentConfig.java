package app.core;

/** A local cache's local store, as its components are handed it (only named as a type by its callers). */
public class ComponentConfig {
}
