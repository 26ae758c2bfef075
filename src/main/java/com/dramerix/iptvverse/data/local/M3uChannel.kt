package com.dramerix.iptvverse.data.local

/**
 * Not serializable, unlike the cache type; only logoUrl and tvgId accept null.
 */
data class M3uChannel(
    val streamUrl: String,
    val playlistId: String,
    val name: String,
    val logoUrl: String?,
    val groupTitle: String,
    val tvgId: String?
)
