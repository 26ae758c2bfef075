package app.core;

/** Tink's parser registration of the parameters stored under one type URL. */
public final class ParamsReader {
    public final ImmutableBytes typeUrl;

    public ParamsReader(ImmutableBytes typeUrl) {
        this.typeUrl = typeUrl;
    }
}
