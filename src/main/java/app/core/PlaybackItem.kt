package app.core

/** The item PlaybackListener.onItemChanged reports. */
class PlaybackItem
