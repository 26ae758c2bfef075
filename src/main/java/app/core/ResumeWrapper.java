package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A frame of the TMDB client's fetchMovieCredits (ProxyHolder's type 15 role, which stands as TmdbClient). */
public final class ResumeWrapper extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final TmdbClient this$0;

    public ResumeWrapper(TmdbClient proxyHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = proxyHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption. fetchMovieCredits then continues
        // from label using the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMovieCredits(0, this);
    }
}
