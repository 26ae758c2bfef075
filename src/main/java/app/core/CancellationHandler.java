package app.core;

import io.ktor.client.engine.cio.EndpointKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1
{
    public final int kind;
    public final ActivationFailure client;

    public CancellationHandler(final ActivationFailure client, final int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default:
                return HttpTimeoutKt.b(this.client, (Throwable)o);
            case 0:
                return EndpointKt.a(this.client, (Throwable)o);
        }
    }
}
