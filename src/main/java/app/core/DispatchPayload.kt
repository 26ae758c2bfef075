package app.core

/** What EventDispatcher2 hands its handler: the source's value. */
class DispatchPayload(val value: Any?)

/** Where an event comes from; EventDispatcher2 reads only its value. */
class DispatchSource(val value: Any?)

/** The receiver EventDispatcher2 passes on to its handler; Dispatcher takes events through it. */
interface DispatchTarget {
    fun dispatch(event: DispatchEvent)
}
