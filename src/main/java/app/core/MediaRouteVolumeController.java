package app.core;

import android.media.MediaRouter;

public final class MediaRouteVolumeController extends MediaRouteController {

    public final MediaRouter.RouteInfo routeInfo;

    public MediaRouteVolumeController(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    /**
     * Only requests the change from the route; the volume value is passed on unchanged.
     */
    @Override
    public final void setVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void updateVolume(int direction) {
        // The argument is a relative direction, not an absolute volume level.
        this.routeInfo.requestUpdateVolume(direction);
    }
}
