package app.core;

import com.google.firebase.Timestamp;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The local store's mutation queue: it decodes the write batches stored in the mutations table.
 * A batch is a protobuf message: 1 batch id, 2 writes, 3 local write time (seconds, nanos),
 * 4 base writes.
 */
public class SparseStateMap {
    /*
     * The layout-value role (PropertyValues): three parallel arrays of 8 slots that grow together,
     * keys (ValueKey[]), values (float[]) and types (byte[]), and the count of entries in use.
     */
    public Object keys = new ValueKey[8];
    public Object values = new float[8];
    public Object types = new byte[8];
    public int size;

    public DecodedRecord decodeRecord(int batchId, byte[] blob) {
        try {
            CodedInputStream in = CodedInputStream.newInstance(blob);
            int storedId = batchId;
            long seconds = 0;
            int nanos = 0;
            List<byte[]> writes = new ArrayList<>();
            List<byte[]> baseWrites = new ArrayList<>();
            int tag;
            while ((tag = in.readTag()) != 0) {
                switch (WireFormat.getTagFieldNumber(tag)) {
                    case 1:
                        storedId = in.readInt32();
                        break;
                    case 2:
                        writes.add(in.readByteArray());
                        break;
                    case 3: {
                        int limit = in.pushLimit(in.readRawVarint32());
                        int t;
                        while ((t = in.readTag()) != 0) {
                            int field = WireFormat.getTagFieldNumber(t);
                            if (field == 1) {
                                seconds = in.readInt64();
                            } else if (field == 2) {
                                nanos = in.readInt32();
                            } else {
                                in.skipField(t);
                            }
                        }
                        in.popLimit(limit);
                        break;
                    }
                    case 4:
                        baseWrites.add(in.readByteArray());
                        break;
                    default:
                        in.skipField(tag);
                }
            }
            return new DecodedRecord(storedId, new Timestamp(seconds, nanos), baseWrites, writes);
        } catch (IOException e) {
            throw new IllegalStateException("MutationBatch failed to parse", e);
        }
    }
}
