package app.core

import java.util.concurrent.Semaphore
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** DispatchRunnable kind 26: the guarded task runs, then its permit goes back to the semaphore. */
class PermitGuardTest {
    @Test
    fun aFailingTaskStillReturnsItsPermit() {
        val permits = Semaphore(1)
        permits.acquire()
        val guarded = DispatchRunnable(26, PermitGuard(permits), Runnable { throw IllegalStateException("task failed") })
        assertThrows(IllegalStateException::class.java) { guarded.run() }
        assertTrue(permits.tryAcquire())
    }
}
