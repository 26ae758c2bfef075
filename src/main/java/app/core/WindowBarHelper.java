/*
 * Static wrappers around platform window and view calls: they set the display cutout mode, clear a
 * BottomAppBar's shadow colours, and construct two platform objects. These APIs are only available
 * on API level 28 and above, and the ALWAYS cutout mode only from level 30, so callers must check
 * the SDK level first.
 */
package app.core;

import android.graphics.Color;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class WindowBarHelper {
    public static void setCutoutAlways(WindowManager.LayoutParams attributes) {
        // ALWAYS lets the window extend into the cutout on every edge.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams attributes) {
        // SHORT_EDGES allows the window into the cutout only on the display's short edges.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void clearOutlineSpotShadow(BottomAppBar bar) {
        bar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void clearOutlineAmbientShadow(BottomAppBar bar) {
        bar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
