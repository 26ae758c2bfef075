/*
 * Callback contract for events carrying two strings, a Bundle and a long.
 */
package app.core;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void logEvent(String str, String str2, Bundle bundle, long j);
}
