package app.core;

/** The type ConfigHolder implements; no caller reads a member through it. */
public interface ConfigBase {
}
