package app.core;

/** ResultFactory.DEFAULT: builds a plain SimpleCallback for the call and options. */
public final class DefaultResultFactory implements ResultFactory {
    @Override
    public SimpleCallback build(RequestCall call, BuildOptions options) {
        return new SimpleCallback(call, options);
    }
}
