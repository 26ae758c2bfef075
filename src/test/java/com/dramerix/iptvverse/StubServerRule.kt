package com.dramerix.iptvverse

import org.junit.ClassRule
import org.junit.rules.ExternalResource
import stubs.iptvserver.IptvStubServer

/** The stand-in IPTV server on a free port for a test class: `@ClassRule @JvmField val server = StubServerRule()`. */
class StubServerRule : ExternalResource() {
    private lateinit var server: IptvStubServer

    override fun before() {
        server = IptvStubServer.start(0)
    }

    override fun after() = server.stop()

    fun baseUrl(): String = server.baseUrl()

    /** Runs [block] while the server holds its answers: what [block] starts is still in flight when it returns. */
    fun <T> holding(block: () -> T): T {
        server.hold()
        try {
            return block()
        } finally {
            server.release()
        }
    }
}
