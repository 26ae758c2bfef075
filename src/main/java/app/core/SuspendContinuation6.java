/*
 * Holds the suspended state of PreferencesStore.savePlaylists and resumes it. The fields keep the
 * list, the resume result and the step label between suspensions.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public List items;
    public Object result;
    public final PreferencesStore this$0;
    public int label;

    public SuspendContinuation6(PreferencesStore preferencesStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so savePlaylists
        // continues from its saved step and does not start again with the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savePlaylists(null, this);
    }
}
