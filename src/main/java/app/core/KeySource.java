package app.core;

/** Where the key a LookupKey names comes from. */
public class KeySource {
}
