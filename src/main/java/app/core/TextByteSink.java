package app.core;

import java.nio.channels.WritableByteChannel;

public interface TextByteSink
extends DataSink,
WritableByteChannel {
    /**
     * Both writers return the sink so calls can be chained.
     */
    public TextByteSink writeInt(int value);

    public TextByteSink writeString(String text);
}
