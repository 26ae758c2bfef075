package com.dramerix.iptvverse.viewmodel

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

// ---- m3u Playlist metadata ----
@Keep
data class FirebaseM3uPlaylist(
    var documentId: String = "",

    val urlOrFileId: String = "",
    val name: String = "",
    @get:PropertyName("isFileImport")
    val isFileImport: Boolean = false,
    val lastUsed: Long = 0L,

    val itemCount: Int? = null,
    val movieCount: Int? = null,
    val seriesCount: Int? = null,

    val visibleGenreMap: Map<String, List<String>>? = null,

    val epgUrl: String? = null,
)
