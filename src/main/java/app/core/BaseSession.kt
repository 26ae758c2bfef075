package app.core

abstract class BaseSession(
    var config: Function1<Any?, Any?>,
    var enabled: Boolean,
    var channel: Channel2<Any?>?,
    var scope: Scope?,
) : SessionBase(), SessionScheduler {
    var sessionState: Sender? = null
    var cachedState: CacheEntry? = null
    var active: Boolean = false
    var job: JobHandle? = null
    var lastUpdate: Long = 0L

    abstract fun onCacheStored(timestampMillis: Long)

    abstract fun onCacheCleared(millis: Long)

    abstract fun isReady(): Boolean

    override
    fun cancelJob() {
        job?.cancelJob()
    }

    override
    fun stopSession() {
        active = false
        releaseCache()
        lastUpdate = 0L
    }

    fun releaseCache() {
        // A null channel means the entry is dropped without any emission, but cachedState is still
        // cleared.
        val cache = cachedState
        if (cache != null) {
            val handle = this.channel
            if (handle != null) {
                // tryEmit does not suspend, so this stays usable from non-suspending stop and
                // reconfigure paths.
                handle.tryEmit(CacheKey(cache))
            }
            cachedState = null
        }
    }

    abstract fun handleEvent(
        key: EventKey,
        value: EventValue,
    ): Any?

    fun reconfigure(
        config: Function1<Any?, Any?>,
        enabled: Boolean,
        channel: Channel2<Any?>,
        scope: Scope,
        restart: Boolean,
    ) {
        this.config = config
        var restart = restart
        if (this.enabled != enabled) {
            this.enabled = enabled
            // Disabling releases the cache and detaches and drops the job, so a later scheduleJob
            // builds a fresh one.
            if (!enabled) {
                releaseCache()
                job?.let { detachChild(it) }
                job = null
            }
            restart = true
        }
        // The cache is released before the swap so its CacheKey goes out on the old channel.
        if (this.channel != channel) {
            releaseCache()
            this.channel = channel
        }
        // Scope is compared by identity, so an equal but distinct instance still forces a restart.
        if (this.scope !== scope) {
            this.scope = scope
            restart = true
        }
        if (restart) {
            job?.resetHandler()
        }
    }

    override
    fun scheduleJob(
        timeUnit: TimeUnitHandle,
        mode: StartMode,
        delay: Long,
    ) {
        var existing = job
        // A job is created lazily and only while enabled; when disabled with no job, nothing is
        // scheduled.
        if (enabled && existing == null) {
            val monitorScope = SessionCallback(this, 2)
            existing = JobHandle(null, null, monitorScope)
            attachChild(existing)
            job = existing
        }
        existing?.scheduleJob(timeUnit, mode, delay)
    }

    companion object {

        suspend fun resumeFromCache(session: BaseSession) {
            val entry = session.cachedState
            if (entry != null) {
                session.channel?.emit(CacheKey(entry))
                session.cachedState = null
            }
            // Called even when nothing was cached, always with 0L.
            session.onCacheCleared(0L)
        }

        suspend fun storeCacheEntry(
            session: BaseSession,
            value: CacheValue,
        ) {
            val existing = session.cachedState
            // The previous entry is announced as a CacheKey before the new entry is emitted.
            if (existing != null) {
                session.channel?.emit(CacheKey(existing))
            }
            val newEntry = CacheEntry()
            session.channel?.emit(newEntry)
            session.cachedState = newEntry
            session.onCacheStored(value.timestampMillis)
        }

        suspend fun clearCacheEntry(
            session: BaseSession,
            request: CacheClearRequest,
        ) {
            val entry = session.cachedState
            if (entry != null) {
                session.channel?.emit(CacheKeyClear(entry))
                session.cachedState = null
            }
            session.onCacheCleared(request.millis)
        }
    }
}
