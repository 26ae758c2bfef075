package com.dramerix.iptvverse

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Surefire's run listener (pom.xml): a test still running after five minutes has hung, as one did on CI's machine
 * and never here. It prints every thread's stack, the test's own main thread last, and ends the JVM, so that the run
 * fails at once and shows where it stood.
 */
class HangWatch : RunListener() {
    private val timer = Timer("HangWatch", true)
    private var pending: TimerTask? = null

    override fun testStarted(description: Description) {
        pending = timer.schedule(300_000) {
            val stacks = Thread.getAllStackTraces().entries.sortedBy { it.key.name.startsWith("SDK ") }
            stacks.forEach { (thread, stack) -> System.err.println("\"${thread.name}\" ${thread.state}\n" + stack.joinToString("\n") { "\tat $it" }) }
            System.err.println("HangWatch: ${description.displayName} ran over five minutes")
            System.err.flush()
            Thread.sleep(5_000) // surefire passes the output on meanwhile
            Runtime.getRuntime().halt(1)
        }
    }

    override fun testFinished(description: Description) {
        pending?.cancel()
    }
}
