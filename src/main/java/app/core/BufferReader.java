package app.core;


import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function of one ByteBuffer that reads from channel into it and keeps the count read in session:
 * kind 0 is ktor's ReadableByteChannel read (BufferViewJvm), any other kind CIOReader's readFrom.
 * Both do the same.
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
        try {
            this.session.count = this.channel.read((ByteBuffer) obj);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // The read's IOException leaves invoke unchanged, as it does from the Kotlin lambda.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
