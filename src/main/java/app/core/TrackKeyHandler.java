/*
 * Handles key events on a quality row. When the row is focused and Enter or the D-pad centre key
 * is released, it runs the same track choice a tap runs and returns true to consume the event. Any
 * other event returns false, so it passes on.
 */
package app.core;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A quality row's keys: Enter or the centre key released on the focused row chooses its track, as a tap does. */
public final class TrackKeyHandler implements Function1 {
    public final DefaultTrackSelector trackSelector;
    public final MutableState isFocused;
    public final VideoQualityItem track;
    public final Function0 onTrackChosen;

    public TrackKeyHandler(DefaultTrackSelector trackSelector, MutableState isFocused, VideoQualityItem track, Function0 onTrackChosen) {
        this.trackSelector = trackSelector;
        this.isFocused = isFocused;
        this.track = track;
        this.onTrackChosen = onTrackChosen;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventWrapper) event).keyEvent;
        int code = keyEvent.getKeyCode();
        // Only ACTION_UP counts, so a held key chooses the track once, on release, not on each
        // repeated key-down.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && (Boolean) isFocused.getValue()
                && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
            new TrackClickHandler(trackSelector, track, onTrackChosen).invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
