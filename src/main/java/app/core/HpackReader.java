/*
 * Decodes HPACK-style header data from a buffered source and keeps the dynamic header table used
 * to resolve indexed names. readInt reads prefix-coded integers, readByteString uses it to read a
 * raw or Huffman-coded string, and getHeader maps an index to a static-table name or a dynamic
 * entry. The dynamic table is an array filled from the end toward the front. head is the next free
 * slot, so the newest entry sits at head + 1 and the oldest at the last slot. count and tableSize
 * track the entries and their summed hpackSize, and insertHeader and evict keep these three fields
 * in step.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okhttp3.internal.http2.Huffman;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Source;

/** Decodes header blocks and keeps the dynamic header table. */
public final class HpackReader {
    public final BufferedSource source;
    /**
     * Every inserted header is appended here, even one too large to enter the table.
     */
    public final ArrayList headers = new ArrayList<>();
    public Header[] table = new Header[8];
    public int head = 7;
    public int count = 0;
    public int tableSize = 0;
    public int settingsLimit = 4096;
    public int maxTableSize = 4096;

    public HpackReader(Source byteSource) {
        this.source = Okio.buffer(byteSource);
    }

    public final void insertHeader(Header header) {
        this.headers.add(header);
        int size = header.hpackSize;
        int limit = this.maxTableSize;
        // A header larger than the whole table limit empties the table instead of being stored.
        if (size > limit) {
            Arrays.fill(this.table, (Object) null);
            this.head = this.table.length - 1;
            this.count = 0;
            this.tableSize = 0;
            return;
        }
        // Evicts the oldest entries until the new header fits. A non-positive excess evicts
        // nothing.
        evict((this.tableSize + size) - limit);
        int needed = this.count + 1;
        Header[] current = this.table;
        if (needed > current.length) {
            // The table is filled from the end, so old entries move to the second half.
            Header[] grown = new Header[current.length * 2];
            System.arraycopy(current, 0, grown, current.length, current.length);
            // head is set from the old length before the swap. For a full 8-slot table head is -1;
            // the old entries move to slots 8 to 15 and head becomes 7.
            this.head = this.table.length - 1;
            this.table = grown;
        }
        int index = this.head;
        this.head = index - 1;
        this.table[index] = header;
        this.count++;
        this.tableSize += size;
    }

    public final ByteString readByteString() throws IOException {
        BufferedSource realSource = this.source;
        byte firstByte = realSource.readByte();
        // The high bit flags Huffman coding, and the low seven bits start the length, which
        // readInt extends when they are all ones.
        boolean huffmanEncoded = (firstByte & 128) == 128;
        int length = readInt(firstByte & 255, 127);
        if (!huffmanEncoded) {
            return realSource.readByteString(length);
        }
        Buffer decoded = new Buffer();
        Huffman.INSTANCE.decode(realSource, length, decoded);
        return decoded.readByteString();
    }

    /** Removes entries from the end of the table until at least {@code bytesToRecover} bytes are freed. */
    public final int evict(int bytesToRecover) {
        int evicted;
        if (bytesToRecover > 0) {
            evicted = 0;
            // Walks from the oldest slot toward head, subtracting each entry's size until enough
            // bytes are freed. Because whole entries are removed, it can free more than asked.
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
            // Shifts the remaining count entries right by the number evicted so they stay packed
            // against the array's end. head then moves by the same amount.
            System.arraycopy(entries, start + 1, entries, start + 1 + evicted, this.count);
            this.head += evicted;
        } else {
            evicted = 0;
        }
        return evicted;
    }

    public final ByteString getHeader(int index) throws IOException {
        if (index >= 0) {
            Header[] staticEntries = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
            if (index <= staticEntries.length - 1) {
                return staticEntries[index].name;
            }
        }
        // Indexes past the static table count dynamic entries from the newest, so the first
        // dynamic index maps to head + 1.
        int dynamicIndex = this.head + 1 + (index - Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length);
        if (index >= Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length && dynamicIndex > this.head) {
            Header[] entries = this.table;
            if (dynamicIndex < entries.length) {
                return entries[dynamicIndex].name;
            }
        }
        // Negative indexes and indexes past the last dynamic entry both end here, and the message
        // shows index + 1.
        throw new IOException("Header index too large " + (index + 1));
    }

    public final int readInt(int firstByte, int prefixMask) throws IOException {
        int prefix = firstByte & prefixMask;
        // A prefix below its all-ones mask is the whole value. Otherwise continuation bytes
        // follow, seven bits each with the lowest group first, until a byte with a clear high bit.
        // With mask 31 and bytes 0x9a then 0x0a, the first byte gives 31 + 26 = 57 and the last
        // gives 57 + (10 << 7) = 1337.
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
            // The running total is kept in prefixMask itself.
            prefixMask += (next & Byte.MAX_VALUE) << shift;
            shift += 7;
        }
    }
}
