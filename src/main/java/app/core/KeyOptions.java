package app.core;

/** The options a LookupKey names its key with. */
public class KeyOptions {
}
