package app.core;

import java.io.IOException;

/**
 * A base-64 codec over a 64-character alphabet (6 bits a character), padding the last group with
 * padding when that is set. MetadataStore writes its "-bin" values with it.
 */
public final class MetadataCodec extends BaseCodec {

    public MetadataCodec(HexAlphabet alphabet, Character padding) {
        super(alphabet, padding);
    }

    public final String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        try {
            encode(sb, bytes, bytes.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return sb.toString();
    }

    @Override
    public final void encode(StringBuilder target, byte[] bytes, int len) throws IOException {
        char[] chars = alphabet.chars;
        for (int i = 0; i < len; i += 3) {
            int n = Math.min(3, len - i);
            int bits = 0;
            for (int j = 0; j < 3; j++) {
                bits = (bits << 8) | (j < n ? bytes[i + j] & 0xFF : 0);
            }
            // n bytes give n + 1 characters; the rest of the group of four is padding.
            for (int j = 0; j <= n; j++) {
                target.append(chars[(bits >>> (18 - 6 * j)) & 0x3F]);
            }
            if (padding != null) {
                for (int j = n + 1; j < 4; j++) {
                    target.append(padding.charValue());
                }
            }
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws InvalidEncodingException {
        int written = 0;
        int bits = 0;
        int count = 0;
        for (int i = 0; i < chars.length(); i++) {
            char ch = chars.charAt(i);
            if (padding != null && ch == padding.charValue()) {
                break;
            }
            bits = (bits << 6) | alphabet.decode(ch);
            count += 6;
            if (count >= 8) {
                count -= 8;
                target[written++] = (byte) (bits >>> count);
            }
        }
        return written;
    }
}
