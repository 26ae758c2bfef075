/*
 * Okio sink and byte channel whose int and string writes return a TextByteSink.
 */
package app.core;

import java.nio.channels.WritableByteChannel;

import okio.Sink;

public interface TextByteSink
extends Sink,
WritableByteChannel {
    public TextByteSink writeInt(int value);

    public TextByteSink writeString(String text);
}
