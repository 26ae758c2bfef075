/*
 * Mutable holder for one string key and its value; both start null.
 */
package app.core;

public final class NameValuePair {
    public String key;
    public String value;
}
