@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class)

package com.dramerix.iptvverse

import android.view.View
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import org.junit.rules.ExternalResource

/**
 * An open Compose popup (a DropdownMenu) polls its anchor's place on screen every frame (Popup's
 * withInfiniteAnimationFrameNanos loop), so Robolectric's idle never ends while it is open. As Compose's own test rule
 * does, the windows' recomposers made during the test carry a policy that cancels infinite animations.
 * Use as `@get:Rule val frames = NoEndlessFrames()` in a test class that opens a menu.
 */
class NoEndlessFrames : ExternalResource() {
    private var previous: WindowRecomposerFactory? = null

    override fun before() {
        previous = WindowRecomposerPolicy.getAndSetFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(
                object : InfiniteAnimationPolicy {
                    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
                        throw CancellationException("infinite animations are off in tests")
                }
            )
        })
    }

    override fun after() {
        previous?.let { WindowRecomposerPolicy.setFactory(it) }
    }
}
