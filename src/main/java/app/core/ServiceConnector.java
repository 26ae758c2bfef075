package app.core;

import android.content.ComponentName;
import android.content.Context;

public final class ServiceConnector {

    public static final int DEFAULT_FLAGS;

    public final MediaBrowserConnection connection;

    static {
        DEFAULT_FLAGS = 0x0;
    }

    public ServiceConnector(final Context context, final ComponentName componentName, final ConnectionCallback connectionCallback) {
        super();
        // The connection is built once, from all three arguments, and is never replaced.
        this.connection = new MediaBrowserConnection(context, componentName, connectionCallback);
    }
}
