package app.core;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timeout killer's completion handlers of ktor's HttpTimeout (kind 1) and CIO's Endpoint (kind 0):
 * both cancel the killer job when the request's job completes.
 */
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
        this.client.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }
}
