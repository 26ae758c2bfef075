package app.core;

/** The portal whose visible genres DispatchLambda2 kind 13 saves: its credential id and playlist type. */
public final class ChannelState {
    /** A gRPC channel's failing state (SyncContextExceptionHandler sets it on panic). */
    public static final io.grpc.ConnectivityState TRANSIENT_FAILURE = io.grpc.ConnectivityState.TRANSIENT_FAILURE;

    public final String id;
    public final PlaylistType playlistType;

    public ChannelState(String id, PlaylistType playlistType) {
        this.id = id;
        this.playlistType = playlistType;
    }
}
