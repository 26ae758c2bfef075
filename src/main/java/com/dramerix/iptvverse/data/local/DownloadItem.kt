package com.dramerix.iptvverse.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * يمثل عنصر محمل في Room Database
 */
@Entity(tableName = "download_items")
data class DownloadItem(
    @PrimaryKey val id: String,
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
