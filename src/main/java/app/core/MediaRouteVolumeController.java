/*
 * Adapts a framework MediaRouter route to the androidx RouteController contract by forwarding each
 * volume request to the wrapped RouteInfo.
 */
package app.core;

import android.media.MediaRouter;
import androidx.mediarouter.media.MediaRouteProvider;

public final class MediaRouteVolumeController extends MediaRouteProvider.RouteController {

    public final MediaRouter.RouteInfo routeInfo;

    public MediaRouteVolumeController(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void onSetVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void onUpdateVolume(int direction) {
        // direction is a relative step, such as +1 or -1, not a target level.
        this.routeInfo.requestUpdateVolume(direction);
    }
}
