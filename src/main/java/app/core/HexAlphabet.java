package app.core;

import java.util.Arrays;

/**
 * The characters of a base encoding, each standing for its index; decode maps one back.
 */
public final class HexAlphabet {
    public final char[] chars;
    private final byte[] decodabet = new byte[128];

    public HexAlphabet(char[] chars) {
        this.chars = chars;
        Arrays.fill(decodabet, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            decodabet[chars[i]] = (byte) i;
        }
    }

    /** The value of ch; a character outside the alphabet throws. */
    public int decode(char ch) throws InvalidEncodingException {
        if (ch >= decodabet.length || decodabet[ch] == -1) {
            throw new InvalidEncodingException("Unrecognized character: " + ch);
        }
        return decodabet[ch];
    }
}
