/*
 * Stores one guide programme per source, channel and start time, so the key permits one row per
 * start. The indices serve lookups by channel over time and by source.
 */
package com.dramerix.iptvverse.data.local

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "epg_programs",
    primaryKeys = ["sourceUrl", "channelId", "startTimeEpoch"],
    indices = [Index("channelId", "startTimeEpoch"), Index("sourceUrl")]
)
data class EpgProgram(
    val sourceUrl: String,
    val channelId: String,
    val startTimeEpoch: Long,
    val endTimeEpoch: Long,
    val title: String,
    val description: String?
)
