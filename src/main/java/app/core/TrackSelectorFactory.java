/*
 * Supplies track selection from one fixed set of DefaultTrackSelector parameters and acts both as
 * a TrackSelector factory and as a per-group TrackInfo factory.
 */
package app.core;

import android.content.Context;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.transformer.ExoPlayerAssetLoader;

import java.util.List;

public final class TrackSelectorFactory
        implements DefaultTrackSelector.TrackInfo.Factory, TrackSelector.Factory {

    public final DefaultTrackSelector.Parameters parameters;

    public TrackSelectorFactory(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public TrackSelector createTrackSelector(Context context) {
        // Each call builds a selector for the given context from the same stored parameters.
        return ExoPlayerAssetLoader.Factory.a(parameters, context);
    }

    @Override
    public List create(int trackType, TrackGroup group, int[] supportedFormatSupports) {
        // The track type, group and format support flags are forwarded unchanged together with the
        // stored parameters.
        return DefaultTrackSelector.b(parameters, trackType, group, supportedFormatSupports);
    }
}
