package app.core

/** Creates an instance of the type it was made for (ObjectHolder's allocator kind). */
interface InstanceFactory {
    fun construct(): Any?
}
