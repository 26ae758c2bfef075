package app.core;

/** The base of the readers that load through a shared state. */
public abstract class ReaderBase {
    public final ReaderState state;

    public ReaderBase(ReaderState state) {
        this.state = state;
    }
}
