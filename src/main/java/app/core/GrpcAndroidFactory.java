/*
 * Wraps a ChannelBuilder so that configuration calls reach it through delegate, and build wraps
 * the built channel together with the stored Android context. The static block runs once when the
 * class loads. It creates a TransportProvider and ignores any cast or constructor failure.
 */
package app.core;

import android.content.Context;

public final class GrpcAndroidFactory extends ForwardingBuilder {
    /**
     * Set from outside after construction; build passes whatever it holds at that time, including
     * null.
     */
    public Context context;
    public final ChannelBuilder channelFactory;

    static {
        // Instantiates the transport provider reflectively; any failure is ignored.
        try {
            Class<? extends ProviderBase> providerClass = TransportProvider.class.asSubclass(ProviderBase.class);
            try {
                // The new instance is not kept; only the act of constructing it matters here.
                providerClass.getConstructor().newInstance();
            } catch (Exception e) {
            }
        } catch (ClassCastException e) {
        }
    }

    public GrpcAndroidFactory(ChannelBuilder channelFactory) {
        this.channelFactory = channelFactory;
    }

    @Override
    public final ChannelHandle build() {
        return new io.grpc.android.b(this.channelFactory.build(), this.context);
    }

    @Override
    public final BuilderBase delegate() {
        // Forwarded builder calls are applied to the same channelFactory that build later uses.
        return this.channelFactory;
    }
}
