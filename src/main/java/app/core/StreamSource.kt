package app.core

/** A source whose categories are fetched by a suspending call (SuspendCallJob2). */
interface StreamSource {
    suspend fun fetchCategories(): Any?
}
