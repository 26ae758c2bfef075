package app.core;

/** A held value: ServiceProvider and ServiceProvider2 read the dependency it holds, ConfigHolder keeps labels in it. */
public final class ParamValue {
    public Object value;
}
