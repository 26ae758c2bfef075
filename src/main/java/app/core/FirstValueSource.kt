package app.core

/** Hands out the first value of its source (ObjectHolder). */
interface FirstValueSource {
    suspend fun awaitFirst(): Any?
}
