package app.core

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf

/* Summary: Touch-exploration flag that AccessibilityState reads, kept current by the AccessibilityManager listener. */
class TouchExplorationState : AccessibilityManager.TouchExplorationStateChangeListener {
    val enabled = mutableStateOf(false)

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        this.enabled.value = enabled
    }
}
