package app.core

import kotlin.reflect.KCallable

/** The request ForwardingCall passes on to its holder's callable. */
class ForwardedRequest

/** Holds the callable ForwardingCall forwards a request to; in DispatchRunnable kind 27, the gate its messages go to. */
class Holder(val callable: KCallable<Any?>) {
    @JvmField var gate: Any? = null
}
