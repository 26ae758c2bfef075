/*
 * Delivers one load event to the MediaSourceEventListener passed to accept: an eventType of 0
 * reports the load as completed, and any other value reports it as canceled. Both paths pass the
 * dispatcher's windowIndex and mediaPeriodId, read at the moment accept runs, together with the
 * stored LoadEventInfo and MediaLoadData.
 */
package app.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class EventDispatchConsumer implements Consumer {
    public final int eventType;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public EventDispatchConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo loadInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.eventType;
        // The argument has to be a MediaSourceEventListener; anything else fails this cast with
        // ClassCastException before any callback runs.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        switch (i) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                mediaSourceEventListener.onLoadCompleted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.loadInfo, this.mediaLoadData);
                break;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                mediaSourceEventListener.onLoadCanceled(eventDispatcher2.windowIndex, eventDispatcher2.mediaPeriodId, this.loadInfo, this.mediaLoadData);
                break;
        }
    }
}
