package com.dramerix.iptvverse

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.concurrent.thread
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose's UI dispatcher (one for the process) posts one message to the main looper and one frame callback and then
 * counts on them until they run. An earlier test's screens still run (Robolectric destroys no activity), so a message
 * may be queued when Robolectric empties the main looper as the next test is set up (ShadowPausedLooper.resetLoopers,
 * a little after this plugin; an earlier test's player polls its position from a timer thread, so it can post in
 * between): the dispatcher then never posts again and the test's screen never recomposes.
 * So a marker is posted to the main looper, and once the reset has emptied it, the dispatcher's two "posted" flags are
 * cleared and its queued tasks are posted anew.
 * (Registered in META-INF/services; sets two private flags of the dispatcher, as nothing public does.)
 */
class ComposeDispatcherReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Looper.myLooper() != Looper.getMainLooper()) return
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val lock = AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(dispatcher)
        val handler = Handler(Looper.getMainLooper())
        val marker = Runnable {}
        handler.post(marker)
        thread(isDaemon = true, name = "ComposeDispatcherReset") {
            val end = System.currentTimeMillis() + 10_000
            while (handler.hasCallbacks(marker) && System.currentTimeMillis() < end) Thread.sleep(1)
            synchronized(lock) {
                for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                    AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
                }
            }
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
    }
}
