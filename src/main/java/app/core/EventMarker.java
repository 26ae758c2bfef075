package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Marker type that adds no members beyond ListenableFuture.
 */
public interface EventMarker extends ListenableFuture {
}
