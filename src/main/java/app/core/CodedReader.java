package app.core;

import com.google.protobuf.ByteString;

/** Reads a message's fields from its wire reader (a ValueReader), keeping the tag last read. */
public final class CodedReader {
    public final Object reader;
    public int lastTag;

    public CodedReader(ValueReader reader) {
        this.reader = reader;
    }

    /** Reads the next tag: its field number, or Integer.MAX_VALUE at the end of the input. */
    public final int getBytesUntilLimit() throws InvalidUtf8Exception {
        lastTag = ((ValueReader) reader).readTag();
        return lastTag == 0 ? Integer.MAX_VALUE : lastTag >>> 3;
    }

    public final void expectWireType(int wireType) throws InvalidUtf8Exception {
        if ((lastTag & 7) != wireType) {
            throw InvalidUtf8Exception.invalidWireType();
        }
    }

    public final ByteString readBytes() throws InvalidUtf8Exception {
        expectWireType(2);
        return ((ValueReader) reader).readBytes();
    }
}
