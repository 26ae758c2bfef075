/*
 * Holds the ChaCha20 core permutation over a 16-word int state, plus its constant words and a
 * little-endian byte-to-word helper. Callers fill the state, then doubleRounds rewrites it in
 * place through eighty quarter rounds; nothing here adds the starting words back.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaCha20Core {
    // ChaCha20 block constants as little-endian words.
    public static final int[] constants = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    // ChaCha quarter round: add, xor and rotate left by 16, 12, 8 and 7 bits.
    public static void quarterRound(int[] state, int a, int b, int c, int d) {
        int i = (state[a] += state[b]) ^ state[d];
        // Java masks int shift counts to five bits, so >>> -16 shifts by 16 and each pair of
        // shifts forms a 32-bit left rotation.
        int i2 = state[d] = (i << 16) | (i >>> (-16));
        int i3 = state[c] += i2;
        int i4 = state[b] ^ i3;
        int i5 = state[b] = (i4 << 12) | (i4 >>> (-12));
        int i6 = state[a] += i5;
        int i7 = state[d] ^ i6;
        int i8 = state[d] = (i7 << 8) | (i7 >>> (-8));
        int i9 = state[c] += i8;
        int i10 = state[b] ^ i9;
        state[b] = (i10 << 7) | (i10 >>> (-7));
    }

    /**
     * Each of the ten passes runs four column rounds and then four diagonal rounds, giving 20
     * rounds; state must hold at least 16 words.
     */
    public static void doubleRounds(int[] state) {
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    public static int[] toIntArray(byte[] bArr) {
        IntBuffer intBufferAsIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // remaining() is the byte length divided by four, so bytes past the last full group of
        // four are dropped; for example, 16 bytes give 4 words.
        int[] iArr = new int[intBufferAsIntBuffer.remaining()];
        intBufferAsIntBuffer.get(iArr);
        return iArr;
    }
}
