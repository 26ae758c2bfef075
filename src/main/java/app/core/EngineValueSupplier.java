/*
 * Zero-argument supplier that returns one of two values taken from the captured engine. Variant 0
 * calls b on it and any other variant calls c, each time invoke runs.
 */
package app.core;

import io.ktor.client.engine.HttpClientEngineBase;
import kotlin.jvm.functions.Function0;

public final class EngineValueSupplier implements Function0 {
    public final int variant;
    public final HttpClientEngineBase engine;

    public EngineValueSupplier(HttpClientEngineBase httpClientEngineBase, int i) {
        this.variant = i;
        this.engine = httpClientEngineBase;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HttpClientEngineBase.b(this.engine);
            default:
                return HttpClientEngineBase.c(this.engine);
        }
    }
}
