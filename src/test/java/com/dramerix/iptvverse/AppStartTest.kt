/*
 * Checks that Robolectric starts the app with its own application class and that MainActivity,
 * once set up, reaches the resumed state.
 */
package com.dramerix.iptvverse

import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsWithMainActivityResumed() {
        assertTrue(RuntimeEnvironment.getApplication() is IptvVerseApplication)
        // setup() runs the activity through create, start and resume in order.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
