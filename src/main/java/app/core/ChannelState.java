package app.core;

/** The portal whose visible genres DispatchLambda2 kind 13 saves: its credential id and playlist type. */
public final class ChannelState {
    public final String id;
    public final PlaylistType playlistType;

    public ChannelState(String id, PlaylistType playlistType) {
        this.id = id;
        this.playlistType = playlistType;
    }
}
