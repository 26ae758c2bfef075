package app.core;

/** A named state a segment's cell can be in (ChannelConstants' STATE_ values); compared by identity. */
public final class StateMarker {
    public final String name;

    public StateMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
