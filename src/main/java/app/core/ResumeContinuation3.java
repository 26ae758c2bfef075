package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A frame of the TMDB client's fetchMovieVideos (ProxyHolder's type 15 role, which stands as TmdbClient). */
public final class ResumeContinuation3 extends ContinuationImpl {

    public int savedInt;
    public Object result;
    public int state;
    public final TmdbClient owner;

    public ResumeContinuation3(TmdbClient owner, ContinuationImpl cc) {
        super(cc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters fetchMovieVideos with this frame and the
        // stored result.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMovieVideos(0, this);
    }
}
