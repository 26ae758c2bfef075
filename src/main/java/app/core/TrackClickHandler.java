package app.core;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A quality row's tap: no video taller than the row's track (as QualitySelectionDialog does), then the dialog is told. */
public final class TrackClickHandler implements Function0 {
    public final DefaultTrackSelector trackSelector;
    public final VideoQualityItem track;
    public final Function0 onTrackChosen;

    public TrackClickHandler(DefaultTrackSelector trackSelector, VideoQualityItem track, Function0 onTrackChosen) {
        this.trackSelector = trackSelector;
        this.track = track;
        this.onTrackChosen = onTrackChosen;
    }

    @Override
    public final Object invoke() {
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSize(Integer.MAX_VALUE, track.height).build());
        onTrackChosen.invoke();
        return Unit.INSTANCE;
    }
}
