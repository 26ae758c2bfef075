/*
 * Static helpers for draining an InputStream. copy moves bytes through one 8192-byte buffer until
 * read returns -1 and returns the total count. readAllBytes reads into a deque of growing chunks
 * and passes them to concatBuffers, which joins the first n bytes into a single array.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    static {
        com.google.common.io.ByteStreams.nullOutputStream();
    }

    /**
     * Takes chunks in order until i bytes are copied, so the deque must hold at least i bytes or
     * removeFirst throws. A first chunk exactly i long is returned as is, without a copy, and a
     * longer one is cut down by copyOf. Example: chunks of 128 and 512 with i=200 give copyOf of
     * 200 bytes holding the first 128, then 72 bytes of the second chunk at offset 128.
     */
    public static byte[] concatBuffers(ArrayDeque arrayDeque, int i) {
        byte[] bArrCopyOf;
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.removeFirst();
        int length = bArr.length;
        int i2 = i - length;
        if (length == i) {
            return bArr;
        }
        int i3 = i2;
        bArrCopyOf = Arrays.copyOf(bArr, i);
        while (i3 > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.removeFirst();
            int iMin = Math.min(i3, bArr2.length);
            System.arraycopy(bArr2, 0, bArrCopyOf, i - i3, iMin);
            i3 -= iMin;
        }
        return bArrCopyOf;
    }

    public static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        // getClass acts as a null check, so a null output throws NullPointerException before
        // anything is read.
        outputStream.getClass();
        byte[] bArr = new byte[8192];
        long j = 0;
        while (true) {
            int i = inputStream.read(bArr);
            if (i == -1) {
                return j;
            }
            outputStream.write(bArr, 0, i);
            j += i;
        }
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        int i;
        inputStream.getClass();
        ArrayDeque arrayDeque = new ArrayDeque(20);
        int i2 = 0;
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        while (i2 < 2147483639) {
            int iMin2 = Math.min(iMin, 2147483639 - i2);
            byte[] bArr = new byte[iMin2];
            arrayDeque.add(bArr);
            int i3 = 0;
            while (i3 < iMin2 && (i = inputStream.read(bArr, i3, iMin2 - i3)) != -1) {
                i3 += i;
                i2 += i;
            }
            // A chunk left short means the stream ended, and i2 tells concatBuffers how many bytes
            // are real.
            if (i3 != iMin2) {
                return concatBuffers(arrayDeque, i2);
            }
            // Chunks grow 4x below 4096 and 2x after that: 128, 512, 2048, 8192, 16384.
            // saturatedCast keeps the product within int range.
            iMin = com.google.common.primitives.Ints.saturatedCast((long) iMin * (iMin < 4096 ? 4 : 2));
        }
        // Once the total reaches the cap, one more byte means the input cannot fit in an array.
        if (inputStream.read() == -1) {
            return concatBuffers(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
