package app.core;


import io.ktor.network.sockets.CIOReaderKt;
import io.ktor.util.BufferViewJvmKt;

import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import kotlin.jvm.functions.Function1;

/**
 * Function of one ByteBuffer that reads from channel using session. Kind 0 uses BufferViewJvmKt.b,
 * and any other kind uses CIOReaderKt.a.
 */
public final class BufferReader implements Function1 {
    public final int kind;
    public final FetchConfig session;
    public final ReadableByteChannel channel;

    public BufferReader(FetchConfig fetchConfig, ReadableByteChannel readableByteChannel, int i) {
        this.kind = i;
        this.session = fetchConfig;
        this.channel = readableByteChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BufferViewJvmKt.b(this.session, this.channel, (ByteBuffer) obj);
            default:
                return CIOReaderKt.a(this.session, this.channel, (ByteBuffer) obj);
        }
    }
}
