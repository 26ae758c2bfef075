package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A frame of the TMDB client's fetchEpisode (ProxyHolder's type 15 role, which stands as TmdbClient). */
public final class StepContinuation extends ContinuationImpl {
    public int seriesId;
    public int seasonNumber;
    public int episodeNumber;
    public int label;
    public Object result;

    public final TmdbClient source;

    public StepContinuation(TmdbClient source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return source.fetchEpisode(0, 0, 0, this);
    }
}
