package com.dramerix.iptvverse.data.local

/**
 * Start and end are Long epoch values; description may be null.
 */
data class EpgProgram(
    val sourceUrl: String,
    val channelId: String,
    val startTimeEpoch: Long,
    val endTimeEpoch: Long,
    val title: String,
    val description: String?
)
