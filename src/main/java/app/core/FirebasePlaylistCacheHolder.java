/*
 * Hands out the kotlinx.serialization serializer for FirebasePlaylistCache by forwarding to its
 * companion.
 */
package app.core;

import com.dramerix.iptvverse.data.local.FirebasePlaylistCache;

import kotlinx.serialization.KSerializer;

public final class FirebasePlaylistCacheHolder {
    public final KSerializer<FirebasePlaylistCache> serializer() {
        return FirebasePlaylistCache.Companion.serializer();
    }
}
