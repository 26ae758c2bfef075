/*
 * Holds a Uri with width, height, a cacheable flag and an integer priority as final fields.
 */
package app.core;

import android.net.Uri;

public final class ImageRequest {
    public final Uri uri;
    public final int width;
    public final int height;
    public final boolean cacheable;
    public final int priority;

    public ImageRequest(Uri uri, int width, int height, boolean cacheable, int priority) {
        // Dereferences uri so that a null argument throws NullPointerException here.
        uri.getClass();
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.cacheable = cacheable;
        this.priority = priority;
    }
}
