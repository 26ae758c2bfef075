/*
 * Exposes one CachingFlow built over an interaction source's interactions, and getFlow returns
 * that same flow on every call.
 */
package app.core;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class FlowCache implements FlowSource {
    public final long durationMillis;
    public final LinkedHashMap cache;
    public final CachingFlow flow;

    public FlowCache(MutableInteractionSource chipState, long j) {
        this.durationMillis = j;
        this.cache = new LinkedHashMap();
        // Built last and handed this, so durationMillis and cache are already set when the flow is
        // created.
        this.flow = new CachingFlow(chipState.getInteractions(), this, 0);
    }

    @Override // app.core.FlowSource
    public final Flow getFlow() {
        return this.flow;
    }
}
