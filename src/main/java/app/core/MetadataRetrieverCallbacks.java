/*
 * A single object serves as both the prepared listener and the failure listener for one
 * MetadataRetriever. It forwards each callback, with its arguments unchanged, to a static method
 * of MetadataRetriever together with the stored retriever.
 */
package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.MetadataRetriever;
import androidx.media3.exoplayer.source.TrackGroupArray;

public final class MetadataRetrieverCallbacks implements MetadataRetriever.MetadataRetrieverInternal.OnPreparedListener, MetadataRetriever.MetadataRetrieverInternal.OnFailureListener {
    /**
     * Fixed at construction; both callbacks pass this same retriever.
     */
    public final MetadataRetriever retriever;
    public MetadataRetrieverCallbacks(MetadataRetriever retriever) {
        this.retriever = retriever;
    }

    @Override // androidx.media3.exoplayer.MetadataRetriever.MetadataRetrieverInternal.OnFailureListener
    public void onFailure(Exception exc) {
        MetadataRetriever.b(this.retriever, exc);
    }

    @Override // androidx.media3.exoplayer.MetadataRetriever.MetadataRetrieverInternal.OnPreparedListener
    public void onPrepared(TrackGroupArray trackGroups, Timeline timeline) {
        MetadataRetriever.i(this.retriever, trackGroups, timeline);
    }
}
