package app.core;

/** Tink's parser registration of the keys stored under one type URL, parsed by parseFunction. */
public final class KeyReader {
    public final ImmutableBytes typeUrl;
    public final ParserLambda parseFunction;

    public KeyReader(ImmutableBytes typeUrl, ParserLambda parseFunction) {
        this.typeUrl = typeUrl;
        this.parseFunction = parseFunction;
    }
}
