package app.core;

public final class StateHolder2 {
    public final ConnectionManager host;
    public final ValueBuffer buffer;

    public StateHolder2(ConnectionManager host) {
        this.host = host;
        // Every holder creates its own buffer, built with 3.
        this.buffer = new ValueBuffer(3);
    }
}
