package app.core

import kotlinx.coroutines.flow.Flow

/** The source CollectSourceJob collects: a link whose state flow it reads. */
class LinkStateHolder(val link: Link) {
    class Link(val state: Flow<Any?>)
}

/** The target CollectSourceJob hands its collector with each emission; nothing reads a member of it. */
class PlayerScreenCallbacksResult
