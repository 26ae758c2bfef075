/*
 * Encodes each byte as two characters from a 16-character alphabet, and decodes even-length text
 * back into bytes. The constructor fills one 512-entry table: index b holds the character for b's
 * high nibble and index b|0x100 the character for its low nibble, so each byte costs two array
 * reads.
 */
package app.core;

import java.io.IOException;

import app.core.d20;

public final class HexCodec extends BaseCodec {
    public final char[] hexChars;

    public HexCodec(HexAlphabet alphabet) {
        super(alphabet, null);
        hexChars = new char[512];
        char[] hexToChar = alphabet.chars;
        d20.v(hexToChar.length == 16);
        for (int i = 0; i < 256; ++i) {
            hexChars[i] = hexToChar[i >>> 4];
            hexChars[i | 0x100] = hexToChar[i & 0xF];
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws InvalidEncodingException {
        int charsProcessed = 0;
        // Odd lengths are rejected before anything is written to target.
        if (chars.length() % 2 == 1) throw new InvalidEncodingException("Invalid input length " + chars.length());
        for (int i = 0; i < chars.length(); i += 2) {
            // Each pair forms one byte; alphabet values 10 and 15 give (10 << 4) | 15 = 0xAF.
            // target must hold at least half the character count.
            target[charsProcessed] = (byte) (alphabet.decode(chars.charAt(i)) << 4 | alphabet.decode(
                    chars.charAt(i + 1)));
            charsProcessed++;
        }
        return charsProcessed;
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        d20.D(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // The mask maps negative bytes into 0..255; for example, -1 becomes 255.
            int b = bytes[i] & 0xFF;
            target.append(hexChars[b]);
            target.append(hexChars[b | 0x100]);
        }
    }
}
