/*
 * Passes the platform MediaController.TransportControls straight to its superclass constructor and
 * adds nothing more.
 */
package app.core;

import android.media.session.MediaController;

public class TransportControlsCompat extends android.support.v4.media.session.d {
    public TransportControlsCompat(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
