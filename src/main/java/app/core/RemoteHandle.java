package app.core;

import android.os.IInterface;

/**
 * Remote player or listener handle passed through IPlaybackControl.
 */
public interface RemoteHandle extends IInterface {
}
