package app.core;

/** A callback a ResultFactory built: the call and options it was built for. */
public class SimpleCallback {
    public final RequestCall call;
    public final BuildOptions options;

    public SimpleCallback(RequestCall call, BuildOptions options) {
        this.call = call;
        this.options = options;
    }
}
