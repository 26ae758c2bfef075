/*
 * Holds the suspended state of XtreamApi.request. The spilled fields keep locals across
 * suspension, and label records the resume point.
 */
package app.core;

import io.ktor.http.Url;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final XtreamApi api;
    public Serializable spilledFirst;
    public Serializable spilledSecond;
    public Url spilledUrl;
    public long spilledLong;
    public Object result;
    public int label;

    public SuspendContinuation11(XtreamApi xtreamApi, ContinuationImpl continuation3) {
        super(continuation3);
        this.api = xtreamApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters request with this continuation, which resumes from label and reads the stored
        // result.
        return this.api.request(null, this);
    }
}
