/*
 * Checks that the start's update handler, ResultHandler2 with kind 25, opens Play's immediate
 * update flow only when the update manager reports an update. Each case builds its own
 * FakeAppUpdateManager on a set-up MainActivity and fetches its AppUpdateInfo by pumping the main
 * looper. It then hands that info to the handler and reads the manager's isImmediateFlowVisible
 * flag.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start's app update check (ResultHandler2 kind 25): an update Play offers starts the immediate flow, none starts nothing. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {
    /**
     * The task's success listener runs on the main looper. So this idles the looper in 20 ms
     * steps, with 5 ms sleeps between them, for at most 20 s. If no info has arrived by then, the
     * final !! throws and the test fails.
     */
    private fun updateInfo(manager: FakeAppUpdateManager): AppUpdateInfo {
        var info: AppUpdateInfo? = null
        manager.appUpdateInfo.addOnSuccessListener { info = it }
        val end = System.currentTimeMillis() + 20_000
        while (info == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        return info!!
    }

    @Test
    fun anOfferedUpdateStartsTheImmediateFlowAndNoneStartsNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offered = FakeAppUpdateManager(activity)
        // The argument is the available version code the fake reports, so the info says an update
        // is offered.
        offered.setUpdateAvailable(2)
        ResultHandler2(25, offered, activity).invoke(updateInfo(offered))
        assertTrue(offered.isImmediateFlowVisible)

        // A fresh manager, so the first case's visible flow cannot carry over into this assertion.
        val none = FakeAppUpdateManager(activity)
        none.setUpdateNotAvailable()
        ResultHandler2(25, none, activity).invoke(updateInfo(none))
        assertFalse(none.isImmediateFlowVisible)
    }
}
