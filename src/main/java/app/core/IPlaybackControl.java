/*
 * Android IInterface for reading playback status (position, duration, state, volume, loading,
 * mute, playing) and for controlling it through play, pause, stop, mute and a listener handle.
 */
package app.core;

import android.os.IInterface;

public interface IPlaybackControl extends IInterface {
    float getCurrentPosition();

    float getDuration();

    RemoteHandle getPlayer();

    int getPlaybackState();

    float getVolume();

    boolean isLoading();

    boolean isMuted();

    boolean isPlaying();

    void pause();

    void play();

    void setListener(RemoteHandle listener);

    void setMuted(boolean muted);

    void stop();
}
