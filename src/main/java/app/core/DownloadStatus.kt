package app.core

// The state of a download or recording as the downloads route shows it.
enum class DownloadStatus { QUEUED, DOWNLOADING, COMPLETED, FAILED }
