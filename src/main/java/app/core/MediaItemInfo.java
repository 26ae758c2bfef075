/*
 * Mutable holder pairing a media entry with its title and subtitle strings.
 */
package app.core;

public final class MediaItemInfo {
    public String title;
    public String subtitle;
    public MediaEntry item;
}
