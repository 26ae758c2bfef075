/*
 * UTF-8 helpers. At class load a processor is chosen: variant 1 when unsafe array and buffer
 * access are both supported and the platform is not limited, and variant 0 otherwise. decodeBuffer
 * sends a decode to that processor or to a default path, depending on how the buffer is backed.
 * encodedLength counts the UTF-8 bytes of a String. partialCodePoint packs the bytes of an
 * incomplete trailing sequence into one int, or returns -1 when they cannot begin a valid
 * sequence.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class Utf8Helper {
    public static final CoroutineLauncher PROCESSOR;

    static {
        PROCESSOR = (UnsafeUtil.arrayAccessSupported && UnsafeUtil.bufferAccessSupported && !PlatformCheck.isLimited()) ? new Utf8ProcessorImpl(1) : new Utf8ProcessorImpl(0);
    }

    /**
     * The lead byte is at i2 - 1, and i3 - i2 bytes follow it; that count must be 0, 1 or 2, or an
     * AssertionError is thrown.
     */
    public static int partialCodePoint(int i2, byte[] bArr, int i3) {
        byte b = bArr[i2 - 1];
        int i4 = i3 - i2;
        if (i4 == 0) {
            // Bytes are signed, so -12 is 0xF4; a lone lead byte above that is rejected with -1.
            if (b > -12) {
                return -1;
            }
            return b;
        } else if (i4 != 1) {
            if (i4 == 2) {
                return combineThree(b, bArr[i2], bArr[i2 + 1]);
            }
            throw new AssertionError();
        } else {
            return combineTwo(b, bArr[i2]);
        }
    }

    /**
     * i2 is relative to the buffer; for an array-backed buffer, arrayOffset is added so the index
     * points into the backing array.
     */
    public static String decodeBuffer(ByteBuffer byteBuffer, int i2, int i3) throws InvalidUtf8Exception {
        CoroutineLauncher processor = PROCESSOR;
        processor.getClass();
        if (byteBuffer.hasArray()) {
            return processor.decodeUtf8Array(byteBuffer.arrayOffset() + i2, byteBuffer.array(), i3);
        }
        if (byteBuffer.isDirect()) {
            return processor.decodeUtf8Direct(byteBuffer, i2, i3);
        }
        // Used for buffers that are neither array-backed nor direct.
        return CoroutineLauncher.decodeUtf8Default(byteBuffer, i2, i3);
    }

    /**
     * Starts from one byte per char and adds the extra bytes. For "a€", the length is 2 and '€'
     * (U+20AC, at least 2048) adds 2, which gives 4.
     */
    public static int encodedLength(String str) {
        int i2;
        int length = str.length();
        int i3 = 0;
        // A leading run of ASCII chars needs no extra bytes, so it is skipped.
        while (i3 < length && str.charAt(i3) < 128) {
            i3++;
        }
        int i4 = length;
        while (i3 < length) {
            char charAt = str.charAt(i3);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127; for example 'é' (233) adds 1,
                // giving 2 bytes.
                i4 += (127 - charAt) >>> 31;
                i3++;
            } else {
                int length2 = str.length();
                int i5 = 0;
                while (i3 < length2) {
                    char charAt2 = str.charAt(i3);
                    if (charAt2 < 2048) {
                        i5 += (127 - charAt2) >>> 31;
                        i2 = i3;
                    } else {
                        i5 += 2;
                        // Chars from 2048 up that are not surrogates add 2, for 3 bytes in total.
                        if ('\ud800' > charAt2 || charAt2 > 57343) {
                            i2 = i3;
                        } else if (Character.codePointAt(str, i3) < 65536) {
                            // A surrogate that does not form a valid pair is rejected here.
                            throw new SurrogatePairException(i3, length2);
                        } else {
                            // A valid pair adds 2 once and skips its second char, which gives 4
                            // bytes for the pair.
                            i2 = i3 + 1;
                        }
                    }
                    i3 = i2 + 1;
                }
                i4 += i5;
                break;
            }
        }
        // The total can only fall below length if the int sum wrapped; adding 2^32 reports the
        // true count.
        if (i4 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i4 + 4294967296L));
        }
        return i4;
    }

    public static int combineTwo(int i2, int i3) {
        // -65 is 0xBF as a signed byte, the largest continuation byte; each byte is placed 8 bits
        // above the one before it.
        if (i2 <= -12 && i3 <= -65) {
            return i2 ^ (i3 << 8);
        }
        return -1;
    }

    public static int combineThree(int i2, int i3, int i4) {
        if (i2 <= -12 && i3 <= -65 && i4 <= -65) {
            return (i2 ^ (i3 << 8)) ^ (i4 << 16);
        }
        return -1;
    }
}
