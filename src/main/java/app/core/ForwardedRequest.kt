package app.core

import kotlin.reflect.KCallable

/** The request ForwardingCall passes on to its holder's callable. */
class ForwardedRequest

/** Holds the callable ForwardingCall forwards a request to. */
class Holder(val callable: KCallable<Any?>)
