/*
 * Builds the shared parameter and key writers and readers for ChaCha20-Poly1305 once, when the
 * class loads. Both readers are tied to the same type URL.
 */
package app.core;

public abstract class ChaCha20Poly1305Serialization {
    public static final ParamsWriter parametersSerializer;
    public static final ParamsReader parametersParser;
    public static final KeyWriter keySerializer;
    public static final KeyReader keyParser;

    static {
        // The same byte form of this type URL is passed to the parameters reader and the key
        // reader below.
        ImmutableBytes typeUrl = AsciiUtil.toBytes("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        parametersSerializer = new ParamsWriter(ChaChaParameters.class);
        parametersParser = new ParamsReader(typeUrl);
        keySerializer = new KeyWriter(ChaChaKey.class);
        ParserLambda parseFunction = new ParserLambda(10);
        keyParser = new KeyReader(typeUrl, parseFunction);
    }
}
