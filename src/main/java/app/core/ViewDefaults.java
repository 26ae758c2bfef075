/*
 * Exposes zero default flags and the platform tap timeout, both read once at class initialization.
 */
package app.core;

import android.view.ViewConfiguration;

public abstract class ViewDefaults {
	public static final int defaultFlags;
	public static final long tapTimeout;

	static {
		defaultFlags = 0;
		tapTimeout = ViewConfiguration.getTapTimeout();
	}
}
