package com.dramerix.iptvverse.data.local

/**
 * يمثل عنصر محمل في Room Database
 */
data class DownloadItem(
    val id: String,
    val name: String,
    val coverUrl: String?,
    val status: String,
    val progress: Float,
    val localFileUri: String?,
    val seriesId: String? = null,
    val seriesName: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null

)
