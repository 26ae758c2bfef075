package app.core;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/** Decodes header blocks and keeps the dynamic header table. */
public final class HpackReader {
    public final RealSource source;
    public final ArrayList headers = new ArrayList<>();
    public Header[] table = new Header[8];
    public int head = 7;
    public int count = 0;
    public int tableSize = 0;
    public int settingsLimit = 4096;
    public int maxTableSize = 4096;

    public HpackReader(ByteSource byteSource) {
        this.source = SourceBuffers.buffer(byteSource);
    }

    public final void insertHeader(Header header) {
        this.headers.add(header);
        int size = header.hpackSize;
        int limit = this.maxTableSize;
        if (size > limit) {
            Arrays.fill(this.table, (Object) null);
            this.head = this.table.length - 1;
            this.count = 0;
            this.tableSize = 0;
            return;
        }
        evict((this.tableSize + size) - limit);
        int needed = this.count + 1;
        Header[] current = this.table;
        if (needed > current.length) {
            // The table is filled from the end, so old entries move to the second half.
            Header[] grown = new Header[current.length * 2];
            System.arraycopy(current, 0, grown, current.length, current.length);
            this.head = this.table.length - 1;
            this.table = grown;
        }
        int index = this.head;
        this.head = index - 1;
        this.table[index] = header;
        this.count++;
        this.tableSize += size;
    }

    public final ByteString readByteString() throws EOFException {
        RealSource realSource = this.source;
        byte firstByte = realSource.readByte();
        boolean huffmanEncoded = (firstByte & 128) == 128;
        int length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return realSource.readByteStringOf(length);
        }
        Huffman huffman = Huffman.INSTANCE;
        long byteCount = length;
        realSource.require(byteCount);
        byte[] encoded = realSource.buffer.readByteArray(byteCount);
        huffman.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        HuffmanNode root = huffman.root;
        HuffmanNode node = root;
        int bitCount = 0;
        int accumulator = 0;
        for (int value : encoded) {
            accumulator = (accumulator << 8) | (value & 255);
            bitCount += 8;
            while (bitCount >= 8) {
                node = ((HuffmanNode[]) node.children)[(accumulator >>> (bitCount - 8)) & 255];
                if (((HuffmanNode[]) node.children) != null) {
                    bitCount -= 8;
                } else {
                    byteArrayOutputStream.write(node.symbol);
                    bitCount -= node.bits;
                    node = root;
                }
            }
        }
        // Decode the remaining bits that do not fill a whole byte.
        while (bitCount > 0) {
            HuffmanNode leaf = ((HuffmanNode[]) node.children)[(accumulator << (8 - bitCount)) & 255];
            if (((HuffmanNode[]) leaf.children) != null || leaf.bits > bitCount) {
                break;
            }
            byteArrayOutputStream.write(leaf.symbol);
            bitCount -= leaf.bits;
            node = root;
        }
        return ByteString.of(byteArrayOutputStream.toByteArray());
    }

    /** Removes entries from the end of the table until at least {@code bytesToRecover} bytes are freed. */
    public final int evict(int bytesToRecover) {
        int evicted;
        if (bytesToRecover > 0) {
            evicted = 0;
            for (int index = this.table.length - 1; index >= this.head && bytesToRecover > 0; index--) {
                Header[] entries = this.table;
                int size = entries[index].hpackSize;
                bytesToRecover -= size;
                this.tableSize -= size;
                this.count--;
                evicted++;
            }
            Header[] entries = this.table;
            int start = this.head;
            System.arraycopy(entries, start + 1, entries, start + 1 + evicted, this.count);
            this.head += evicted;
        } else {
            evicted = 0;
        }
        return evicted;
    }

    public final ByteString getHeader(int index) throws IOException {
        if (index >= 0) {
            Header[] staticEntries = StaticTable.entries;
            if (index <= staticEntries.length - 1) {
                return staticEntries[index].headerName;
            }
        }
        int dynamicIndex = this.head + 1 + (index - StaticTable.entries.length);
        if (index >= StaticTable.entries.length && dynamicIndex > this.head) {
            Header[] entries = this.table;
            if (dynamicIndex < entries.length) {
                return entries[dynamicIndex].headerName;
            }
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    public final int readInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte next = this.source.readByte();
            int unsigned = next & 255;
            if ((next & 128) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (next & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }
}
