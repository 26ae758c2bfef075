/*
 * Holds a MediaBrowserCompat for the given service component and connection callback, created once
 * in the constructor, plus a constant DEFAULT_FLAGS of 0.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceConnector {

    public static final int DEFAULT_FLAGS;

    public final android.support.v4.media.MediaBrowserCompat connection;

    static {
        DEFAULT_FLAGS = 0x0;
    }

    public ServiceConnector(final Context context, final ComponentName componentName, final android.support.v4.media.MediaBrowserCompat.ConnectionCallback connectionCallback) {
        super();
        // The null argument is the root-hints Bundle, so the service is sent no extra hints.
        this.connection = new android.support.v4.media.MediaBrowserCompat(context, componentName, connectionCallback, null);
    }
}
